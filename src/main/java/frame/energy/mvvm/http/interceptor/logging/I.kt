/*
 * Sends a message to the java.util.logging logger named by tag: INFO when type equals
 * Platform.INFO, WARNING for any other type.
 */
package frame.energy.mvvm.http.interceptor.logging

import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.internal.platform.Platform

/** Adapts the logging calls to [java.util.logging.Logger]. */
open class I protected constructor() {
    companion object {
        fun log(type: Int, tag: String?, msg: String?) {
            Logger.getLogger(tag).run {
                if (type == Platform.INFO) log(Level.INFO, msg) else log(
                        Level.WARNING, msg
                )
            }
        }
    }

    /**
     * Throws on construction, so only the companion log is usable.
     */
    init {
        throw UnsupportedOperationException()
    }
}
