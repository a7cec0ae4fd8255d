/*
 * A process-wide event bus. post pushes an event into one serialized PublishSubject, and
 * toObservable filters that stream by class. getDefault creates the single instance lazily with
 * double-checked locking.
 */
package frame.energy.mvvm.bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * 事件总线：post 发送的事件分发给当前订阅了该类型的观察者（不缓存，订阅前发送的事件收不到）
 */
class RxBus private constructor() {

    /**
     * toSerialized lets post be called from several threads without overlapping onNext calls.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /**
     * 发送一个事件
     */
    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * 订阅指定类型的事件（包括其子类）
     */
    fun <T : Any> toObservable(eventType: Class<T>): Observable<T> {
        return bus.ofType(eventType)
    }

    companion object {
        @Volatile
        private var defaultInstance: RxBus? = null

        @JvmStatic
        fun getDefault(): RxBus? {
            // The outer check skips the lock once the instance exists; the inner check stops two
            // threads both creating one.
            if (defaultInstance == null) {
                synchronized(RxBus::class.java) {
                    if (defaultInstance == null) {
                        defaultInstance = RxBus()
                    }
                }
            }
            return defaultInstance
        }
    }
}
