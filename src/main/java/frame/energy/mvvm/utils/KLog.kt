package frame.energy.mvvm.utils

import android.util.Log

/**
 * 日志工具：无 tag 的方法使用默认 tag
 */
object KLog {

    private const val TAG = "KLog"

    @JvmStatic
    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: TAG, msg.toString())
    }
}
