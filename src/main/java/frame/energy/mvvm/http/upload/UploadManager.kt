/*
 * Builds one shared Retrofit client on first use and streams upload bodies through it. getInstance
 * creates the single instance, whose init block runs buildNetWork to set the companion retrofit
 * before upload dereferences it with !!. upload posts the body to the given URL with an
 * access_token header on the io scheduler. Results are delivered on the Android main thread to an
 * UploadSubscriber wrapping the callback, and on completion the callback's progress subscription
 * is ended.
 */
package frame.energy.mvvm.http.upload

import frame.energy.mvvm.http.NetworkUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

class UploadManager private constructor() {
    companion object {
        private var instance: UploadManager? = null

        private var retrofit: Retrofit? = null

        //获得单例实例
        fun getInstance(): UploadManager {
            if (instance == null) {
                instance = UploadManager()
            }
            return instance!!
        }
    }

    private fun buildNetWork() {
        val mClient = OkHttpClient.Builder().run {
            // A zero timeout means no limit in OkHttp, so long uploads are not cut off for
            // connect, write or read time.
            connectTimeout(0, TimeUnit.SECONDS)
            writeTimeout(0, TimeUnit.SECONDS)
            readTimeout(0, TimeUnit.SECONDS)
            build()
        }

        retrofit = Retrofit.Builder().run {
            client(mClient)
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            // The base only matters when uploadUrl is relative; an absolute @Url replaces it.
            baseUrl(NetworkUtil.getUrl())
            build()
        }
    }

    private interface ApiService {
        @Streaming
        @POST
        fun upload(@Url url: String?, @Header("access_token") token: String?, @Body body: UploadProgressRequestBody?): Observable<ResponseBody>
    }

    fun upload(uploadUrl: String?,
               token: String?,
               body: UploadProgressRequestBody?,
               callBack: UploadProgressCallBack<*>) {

        val apiService = retrofit!!.create(ApiService::class.java)
        apiService.run {
            upload(uploadUrl, token, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { callBack.unsubscribe() }
                    .subscribe(UploadSubscriber(callBack))
        }
    }

    init {
        buildNetWork()
    }
}
