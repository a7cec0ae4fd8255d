package frame.energy.mvvm.utils

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context for the framework's helpers. BaseApplication calls init first
 * thing in onCreate.
 */
object Utils {

    @SuppressLint("StaticFieldLeak")
    private var sContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        sContext = context.applicationContext
    }

    /**
     * Throws if init has not run.
     */
    @JvmStatic
    fun getContext(): Context {
        return sContext ?: throw NullPointerException("Utils.init has not been called (BaseApplication.onCreate)")
    }
}
