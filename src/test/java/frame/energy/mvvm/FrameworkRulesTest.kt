/*
 * Pins down framework behaviour the app relies on. ApiDisposableObserver parses a BaseResponse
 * body into the typed result, or passes null when it cannot. exceptionTransformer turns each kind
 * of exception into a ResponseThrowable with a code and message, keeping the original as cause.
 * View-model calls for dialogs, activity starts and finish act on the hosting activity, even when
 * made from another thread.
 */
package frame.energy.mvvm

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import com.gartelor.devicemonitor.AppTest
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.ui.login.LoginActivity
import com.gartelor.devicemonitor.ui.privacy.PrivacyActivity
import com.google.gson.JsonSyntaxException
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.http.BaseResponse
import frame.energy.mvvm.http.ResponseThrowable
import frame.energy.mvvm.utils.RxUtils
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/** The framework rules the app rests on: results from bodies, failures to messages, view-model events to the host. */
class FrameworkRulesTest : AppTest() {

    /**
     * Every result, null included, is appended, so results holds one entry per response in order.
     */
    private fun observer(results: MutableList<LoginDao?>) = object : ApiDisposableObserver<LoginDao>() {
        override fun onResult(headers: Map<String, String>?, body: LoginDao?) {
            results.add(body)
        }
    }

    @Test
    fun observerParsesTheBodyAndShowsFailures() {
        val results = mutableListOf<LoginDao?>()
        // Only the first body fits the LoginDao shape. HTML, a fractional EPID and a missing body
        // each end as a null result rather than an error.
        listOf("""{"code":2,"message":"过期","EPID":10002,"Token":"t"}""", "<html>502 Bad Gateway</html>",
                """{"code":0,"EPID":25.5}""", null).forEach {
            Observable.just(BaseResponse().apply { body = it }).subscribe(observer(results))
        }
        assertEquals(listOf(2, 10002, "t"), results[0]!!.let { listOf(it.code, it.EPID, it.Token) })
        assertEquals(listOf(null, null, null), results.drop(1))

        // A transformed error arrives as a ResponseThrowable and its own message is shown. A raw
        // IOException that skipped the transformer still gets the generic network toast.
        Observable.error<Any>(ConnectException()).compose(RxUtils.exceptionTransformer()).subscribe(observer(results))
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast())
        Observable.error<Any>(IOException("reset")).subscribe(observer(results))
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exceptionTransformerMapsEveryFailure() {
        // An empty error body is enough, since the mapping depends on the status code.
        fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))
        // HTTP failures keep their status as the code, with a message per status. Other failures
        // get codes from 1000 up. UnknownHostException shares 1002 with ConnectException but has
        // its own message.
        val cases = listOf(http(404) to (404 to "资源不存在"), http(502) to (502 to "网络错误"),
                JsonSyntaxException("x") to (1001 to "解析错误"), ConnectException() to (1002 to "连接失败"),
                SSLHandshakeException("x") to (1003 to "证书验证失败"), SocketTimeoutException() to (1004 to "连接超时"),
                UnknownHostException() to (1002 to "主机地址未知"), IllegalStateException() to (1000 to "未知错误"))
        fun mapped(failure: Throwable): ResponseThrowable {
            var got: Throwable? = null
            Observable.error<Any>(failure).compose(RxUtils.exceptionTransformer()).subscribe({}, { got = it })
            return got as ResponseThrowable
        }
        cases.forEach { (failure, expected) ->
            val got = mapped(failure)
            assertEquals(expected, got.code to got.message)
            assertSame(failure, got.cause)
        }
        // An already mapped ResponseThrowable passes through as the same instance, so applying the
        // transformer twice does not wrap it again.
        val own = ResponseThrowable(null, 7, "x")
        assertSame(own, mapped(own))
    }

    @Test
    fun viewModelEventsReachTheHostActivity() {
        val back = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        back.findViewById<ViewGroup>(R.id.privacy_info_title)!!.getChildAt(0).performClick()
        assertTrue(back.isFinishing)

        val host = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val vm = host.viewModel!!
        vm.showDialog("加载中...")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        vm.dismissDialog()
        assertFalse(dialog.isShowing)
        // The bundle travels as intent extras, so the value is read back from the recorded intent.
        vm.startActivity(LoginActivity::class.java, Bundle().apply { putString("from", "privacy") })
        val started = shadowOf(host).nextStartedActivity
        assertEquals(LoginActivity::class.java.name to "privacy", started.component!!.className to started.getStringExtra("from"))
        Thread { vm.finish() }.apply { start(); join() } // as from an Rx callback: posted to the main thread
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)
    }
}
