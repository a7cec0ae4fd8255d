/*
 * Replaces the default uncaught-exception handler. The new handler starts the config's error
 * activity in a new task, carrying the stack trace and the config as extras, then kills the
 * process. The error screen reads those extras back through getAllErrorDetailsFromIntent and
 * getConfigFromIntent. It ends through restartApplication or closeApplication, both of which also
 * kill the process. Nothing happens unless install has run before the crash.
 */
package frame.energy.mvvm.crash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Crash handling: once installed, an uncaught exception on any thread opens the error activity of
 * the config with the stack trace, and the crashed process ends.
 */
object CustomActivityOnCrash {

    /**
     * The same key strings are used when writing extras in install and when reading them back
     * below.
     */
    private const val EXTRA_STACK_TRACE = "frame.energy.mvvm.crash.EXTRA_STACK_TRACE"
    private const val EXTRA_CONFIG = "frame.energy.mvvm.crash.EXTRA_CONFIG"

    /**
     * Sets the uncaught-exception handler. A config without restartActivityClass restarts into the
     * app's launcher activity.
     */
    @JvmStatic
    fun install(context: Context, config: CrashConfig) {
        val application = context.applicationContext
        // The caller's config object is changed; it stays null if the package has no launch intent
        // or the class cannot be loaded.
        if (config.restartActivityClass == null) {
            config.restartActivityClass = launcherActivity(application)
        }
        // The handler set before is not kept, so it is not called after this one.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable ->
            val writer = StringWriter()
            // The trace, with its causes, becomes a string so it can travel as an intent extra.
            throwable.printStackTrace(PrintWriter(writer))
            // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK
            // drops the crashed task's activities.
            val intent = Intent(application, config.errorActivityClass)
                .putExtra(EXTRA_STACK_TRACE, writer.toString())
                .putExtra(EXTRA_CONFIG, config)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            application.startActivity(intent)
            // The process is killed right after the start request, so control never returns to the
            // crashed thread.
            killCurrentProcess()
        }
    }

    /**
     * 错误详情：版本、设备、时间与堆栈
     */
    @JvmStatic
    fun getAllErrorDetailsFromIntent(context: Context, intent: Intent): String {
        // If the package lookup throws, the version shows as "Unknown".
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            "Unknown"
        }
        // The date is when the details are built on the error screen, not when the crash happened.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        // A missing trace extra leaves the trace section empty.
        return "Build version: $versionName\n" +
                "Current date: $date\n" +
                "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                "OS version: Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})\n\n" +
                "Stack trace:\n" + (intent.getStringExtra(EXTRA_STACK_TRACE) ?: "")
    }

    /**
     * The config sent with the crash, or the default one when the intent carries none.
     */
    @JvmStatic
    fun getConfigFromIntent(intent: Intent): CrashConfig {
        // A missing or null extra gives a fresh default config: restart button and details shown,
        // no restart class.
        return intent.getSerializableExtra(EXTRA_CONFIG) as CrashConfig? ?: CrashConfig()
    }

    /**
     * 重启应用：打开 restartActivityClass 并结束当前进程
     */
    @JvmStatic
    fun restartApplication(activity: Activity, config: CrashConfig) {
        val intent = Intent(activity, config.restartActivityClass)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The error activity is finished before the restart activity starts and the process is
        // killed.
        activity.finish()
        activity.startActivity(intent)
        killCurrentProcess()
    }

    /**
     * 关闭应用
     */
    @JvmStatic
    fun closeApplication(activity: Activity, config: CrashConfig) {
        // The config is not read here.
        activity.finish()
        killCurrentProcess()
    }

    /**
     * The launcher component comes from the package's launch intent; null if there is none or its
     * class cannot be loaded.
     */
    private fun launcherActivity(context: Context): Class<out Activity>? {
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
            ?: return null
        return try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(component.className) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /**
     * Killing its own pid ends the app at once; code after the call is not expected to run.
     */
    private fun killCurrentProcess() {
        Process.killProcess(Process.myPid())
    }
}
