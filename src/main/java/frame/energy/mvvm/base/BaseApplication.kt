/*
 * When the process starts, this wires the framework up in a fixed order. First it initialises
 * Utils with this Application. Next it hooks activity lifecycle callbacks so AppManager's stack
 * follows each activity. It installs the crash handler last.
 */
package frame.energy.mvvm.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import frame.energy.mvvm.crash.CrashConfig
import frame.energy.mvvm.crash.CustomActivityOnCrash
import frame.energy.mvvm.utils.Utils

/**
 * Sets up the framework: the application context for the utils, the activity stack of
 * AppManager (every activity, created to destroyed) and the crash screen.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Activities are added at creation, not at start or resume, so stopped and
                // back-stack activities stay on the stack.
                AppManager.appManager.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // An activity is removed only when destroyed; the other callbacks leave the stack
                // unchanged.
                AppManager.appManager.removeActivity(activity)
            }
        })
        // A crash before this line is handled by whatever default handler was set before.
        CustomActivityOnCrash.install(this, CrashConfig())
    }
}
