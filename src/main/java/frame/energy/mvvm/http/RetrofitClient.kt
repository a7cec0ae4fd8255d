/*
 * Creates Retrofit services whose methods return Observable<BaseResponse> through a custom call
 * adapter. The client is built once, on the first create call, and every HTTP reply becomes a
 * BaseResponse holding its headers and raw body text.
 */
package frame.energy.mvvm.http

import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Builds the services of the app on NetworkUtil.getUrl(). A method returning Observable<BaseResponse>
 * gets the response headers and the raw JSON body, whatever the HTTP status; ApiDisposableObserver
 * parses the body.
 */
object RetrofitClient {

    /**
     * Built lazily, so the URL property is read only once, at first use; later changes are not
     * picked up.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().run {
            client(OkHttpClient.Builder().run {
                connectTimeout(20, TimeUnit.SECONDS)
                readTimeout(20, TimeUnit.SECONDS)
                build()
            })
            addCallAdapterFactory(BaseResponseAdapterFactory)
            baseUrl(NetworkUtil.getUrl())
            build()
        }
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    private object BaseResponseAdapterFactory : CallAdapter.Factory() {
        private val rxFactory = RxJava3CallAdapterFactory.create()

        private val rawType: Type = TypeToken.getParameterized(Observable::class.java,
                TypeToken.getParameterized(Response::class.java, ResponseBody::class.java).type).type

        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Only an exact Observable<BaseResponse> is claimed; for Observable<String> this
            // returns null and Retrofit tries its other adapter factories.
            if (returnType !is ParameterizedType || getRawType(returnType) != Observable::class.java
                    || getParameterUpperBound(0, returnType) != BaseResponse::class.java) return null
            // Requesting Observable<Response<ResponseBody>> makes a 404 or 500 arrive as an
            // emitted response, not an error; only transport failures reach onError.
            @Suppress("UNCHECKED_CAST")
            val rx = rxFactory.get(rawType, annotations, retrofit) as CallAdapter<ResponseBody, Observable<Response<ResponseBody>>>
            return object : CallAdapter<ResponseBody, Observable<BaseResponse>> {
                override fun responseType(): Type = ResponseBody::class.java

                override fun adapt(call: Call<ResponseBody>): Observable<BaseResponse> =
                        rx.adapt(call).map { response ->
                            BaseResponse().apply {
                                // Repeated header names keep only their last value.
                                headers = response.headers().toMap()
                                // Successful bodies come from body(), others from errorBody();
                                // string() reads the whole body.
                                body = (response.body() ?: response.errorBody())?.string()
                            }
                        }
            }
        }
    }
}
