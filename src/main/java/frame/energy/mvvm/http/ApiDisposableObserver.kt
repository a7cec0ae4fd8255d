/*
 * Handles an RxJava stream of raw responses whose body is JSON text, turning each one into the
 * subclass's type T. The target class is read once, at construction, from the subclass's generic
 * superclass. Each onNext casts the item to BaseResponse, parses the body with Gson and passes the
 * headers and entity to onResult. Errors become a short toast.
 */
package frame.energy.mvvm.http

import com.google.gson.Gson

import frame.energy.mvvm.utils.KLog
import frame.energy.mvvm.utils.ToastUtils
import frame.energy.mvvm.utils.Utils

import io.reactivex.rxjava3.observers.DisposableObserver

import java.lang.reflect.ParameterizedType

abstract class ApiDisposableObserver<T> : DisposableObserver<Any?>() {

    private val entityClass: Class<T>

    /**
     * The cast works only when the direct superclass argument is a plain class, such as
     * ApiDisposableObserver<User>. An argument like List<User> is a ParameterizedType, so the cast
     * throws.
     */
    init {
        val type = javaClass.genericSuperclass
        this.entityClass = (type as ParameterizedType).actualTypeArguments[0] as Class<T>
    }

    abstract fun onResult(headers: Map<String, String>?, body: T?)

    override fun onNext(o: Any?) {
        onNext(o as BaseResponse?)
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        var msg: String = "网络异常"
        // Only a ResponseThrowable's message is shown; any other error shows the generic text.
        if (e is ResponseThrowable) {
            msg = e.message
        }
        ToastUtils.showShort(msg)
    }

    override fun onStart() {
        super.onStart()
        // When offline, it logs and calls onComplete, which is empty here; the upstream is not
        // disposed.
        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
            KLog.d("无网络，读取缓存数据")
            onComplete()
        }
    }

    open fun onNext(t: BaseResponse?) {
        val headers = t?.headers
        val body = t?.body
        var entity:T? = null
        // A null body or malformed JSON ends with onResult(headers, null), so implementations must
        // handle a null entity.
        try {
            entity = Gson().fromJson(body, this.entityClass)
        } catch (e: Exception) {
            KLog.i("ResponseBody -> 格式化错误: ${e.message}")
            onResult(
                headers,
                entity
            )
            return
        }
        onResult(
            headers,
            entity
        )
    }
}
