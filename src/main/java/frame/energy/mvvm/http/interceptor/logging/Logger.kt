/*
 * Callback contract for printing log lines, with a DEFAULT that forwards each non-null message to
 * the OkHttp Platform logger at the given level.
 */
package frame.energy.mvvm.http.interceptor.logging

import okhttp3.internal.platform.Platform

/**
 * A simple callback for printing messages.
 */
interface Logger {
    fun log(level: Int, tag: String?, msg: String?)

    var DEFAULT: Logger
        get() = object : Logger {
            override fun log(level: Int, tag: String?, msg: String?) {
                // Null messages are dropped without reaching Platform.
                msg?.run {
                    Platform.get().log(this, level, null)
                }
            }
        }
        set(value) {
            TODO()
        }
}
