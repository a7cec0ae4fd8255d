package frame.energy.mvvm.http.upload

import io.reactivex.rxjava3.observers.DisposableObserver
import okhttp3.ResponseBody

/**
 * Hands the upload's result to the callback: the response body to onSuccess, a failure to
 * onError.
 */
class UploadSubscriber(callBack: UploadProgressCallBack<*>) : DisposableObserver<ResponseBody>() {

    @Suppress("UNCHECKED_CAST")
    private val callBack = callBack as UploadProgressCallBack<Any?>

    override fun onStart() {
        super.onStart()
        callBack.onStart()
    }

    override fun onNext(responseBody: ResponseBody) {
        callBack.onSuccess(responseBody)
    }

    override fun onError(e: Throwable) {
        callBack.onError(e)
    }

    override fun onComplete() {
        callBack.onCompleted()
    }
}
