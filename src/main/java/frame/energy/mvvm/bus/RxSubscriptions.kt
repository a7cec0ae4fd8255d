/*
 * Keeps bus subscriptions in one process-wide CompositeDisposable until remove disposes them. Both
 * methods ignore null.
 */
package frame.energy.mvvm.bus

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 订阅管理：保存总线订阅，remove 时取消订阅
 */
object RxSubscriptions {

    private val mSubscriptions = CompositeDisposable()

    @JvmStatic
    fun add(s: Disposable?) {
        if (s != null) {
            mSubscriptions.add(s)
        }
    }

    /**
     * Removing also disposes the subscription.
     */
    @JvmStatic
    fun remove(s: Disposable?) {
        if (s != null) {
            mSubscriptions.remove(s)
        }
    }
}
