package frame.energy.mvvm.utils

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import frame.energy.mvvm.http.ResponseThrowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object RxUtils {

    //非 HTTP 状态的错误码
    private const val UNKNOWN = 1000
    private const val PARSE_ERROR = 1001
    private const val NETWORK_ERROR = 1002
    private const val SSL_ERROR = 1003
    private const val TIMEOUT_ERROR = 1004

    /**
     * 线程调度：在 IO 线程请求，在主线程回调
     */
    @JvmStatic
    fun <T : Any> schedulersTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Turns every failure into a ResponseThrowable with a readable message, which
     * ApiDisposableObserver.onError shows.
     */
    @JvmStatic
    fun <T : Any> exceptionTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.onErrorResumeNext { t -> Observable.error(handleException(t)) }
        }
    }

    /**
     * HTTP errors keep their status as the code; the others get the codes above.
     */
    private fun handleException(e: Throwable): ResponseThrowable {
        return when (e) {
            is ResponseThrowable -> e
            is HttpException -> ResponseThrowable(e, e.code(), when (e.code()) {
                401 -> "操作未授权"
                403 -> "请求被拒绝"
                404 -> "资源不存在"
                408 -> "服务器执行超时"
                500 -> "服务器内部错误"
                503 -> "服务器不可用"
                else -> "网络错误"
            })
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                ResponseThrowable(e, PARSE_ERROR, "解析错误")
            is ConnectException -> ResponseThrowable(e, NETWORK_ERROR, "连接失败")
            is SSLException -> ResponseThrowable(e, SSL_ERROR, "证书验证失败")
            is SocketTimeoutException -> ResponseThrowable(e, TIMEOUT_ERROR, "连接超时")
            is UnknownHostException -> ResponseThrowable(e, NETWORK_ERROR, "主机地址未知")
            else -> ResponseThrowable(e, UNKNOWN, "未知错误")
        }
    }
}
