/*
 * Base class for upload listeners: subclasses supply onSuccess, onError and progress. The
 * constructor subscribes to UploadStateBean events on the default RxBus, so each posted
 * bytesLoaded/total pair reaches progress on the main thread.
 */
package frame.energy.mvvm.http.upload

import frame.energy.mvvm.bus.RxBus
import frame.energy.mvvm.bus.RxSubscriptions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

abstract class UploadProgressCallBack<T> {
    fun onStart() {}
    fun onCompleted() {}

    abstract fun onSuccess(t: T)
    abstract fun onError(e: Throwable)
    abstract fun progress(progress: Long, total: Long)

    init {
        //可以在创建或者需要的时候订阅
        subscribeLoadProgress()
    }

    private var mSubscription: Disposable? = null

    // 定义接收方法
    fun subscribeLoadProgress() {
        mSubscription = RxBus.getDefault()?.toObservable(UploadStateBean::class.java)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { progressLoadBean -> progress(progressLoadBean.bytesLoaded, progressLoadBean.total) }

        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription)
    }

    /**
     * Called by UploadManager when the upload completes, handing the stored subscription to
     * RxSubscriptions.remove.
     */
    fun unsubscribe() {
        //取消订阅
        RxSubscriptions.remove(mSubscription)
    }
}
