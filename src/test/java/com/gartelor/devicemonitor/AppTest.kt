package com.gartelor.devicemonitor

import android.os.Looper
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.data.source.local.LocalSpDataSourceImpl
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.google.gson.Gson
import frame.energy.mvvm.base.AppManager
import frame.energy.mvvm.utils.SPUtils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** One stub server for the whole test JVM; the app's address setting points at it. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("devicemonitor.url", it.url()) }
    }
}

/**
 * Base of the app's tests: the app as its manifest starts it (AppApplication with its ObjectBox store),
 * against the stub server. The app keeps its repositories in process-wide singletons, created from the
 * first Application; each test gets a new Application, so they are created again.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: AppApplication get() = RuntimeEnvironment.getApplication() as AppApplication

    val local: LocalRepository get() = LocalRepository.getInstance(LocalSpDataSourceImpl.getInstance(app))!!

    val api: ApiRepository get() = AppViewModelFactory.getInstance(app).let { ApiRepository.getInstance(null)!! }

    @Before
    fun startApp() {
        TestServer.server
        reset(AppViewModelFactory::class.java, "INSTANCE")
        reset(LocalRepository::class.java, "INSTANCE")
        reset(SPUtils::class.java, "instance")
        LocalSpDataSourceImpl.destroyInstance()
        AppManager.activityStack?.clear()
    }

    @After
    fun closeStore() {
        app.getLoginBox()?.store?.close()
    }

    private fun reset(owner: Class<*>, field: String) {
        owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }

    /** Logs in through the app's ApiRepository and stores the login as LoginViewModel does. */
    fun loginAs(username: String = "zhangsan", password: String = "123456"): LoginDao {
        val dao = Gson().fromJson(api.login(username, password).blockingFirst().body, LoginDao::class.java)
        local.saveLoginInfo(dao)
        local.saveLoginName(username)
        return dao
    }

    /** Runs the main looper until [done] holds: answers of the server arrive from a background thread. */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            Thread.sleep(10)
        }
    }
}
