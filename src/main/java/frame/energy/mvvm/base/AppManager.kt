/*
 * Keeps the app's open activities and fragments in two stacks in the companion object, so every
 * instance and the static getters share them. Screens are pushed by the add methods and taken out
 * by the remove methods. The "current" screen is the last one pushed. A stack is created only by
 * its first add call, so removing, reading the current activity or finishing must come after that
 * first add.
 */
package frame.energy.mvvm.base

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.Stack

class AppManager private constructor() {
    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity?) {
        if (activities == null) {
            activities = Stack()
        }
        activities!!.add(activity)
    }

    /**
     * 移除Activity
     */
    fun removeActivity(activity: Activity?) {
        if (activity != null) activities!!.remove(activity)
    }

    /**
     * 判断Activity缓存数组是否为空
     */
    fun isActivity(): Boolean {
        return if (activities != null) (!activities!!.isEmpty()) else false
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity? {
        // Stack.lastElement throws NoSuchElementException when the stack is empty, so callers
        // should check isActivity first.
        return activities!!.lastElement()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        val activity = activities!!.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity == null) return
        // An activity that is already finishing is skipped, so finish is called at most once here.
        if (activity.isFinishing) return
        activity.finish()
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in activities!!) {
            // The match is on the exact runtime class, so subclasses of cls do not match. The
            // search starts from the oldest entry, and only the first match is finished.
            if (activity!!.javaClass == cls) {
                finishActivity(activity)
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        val size:Int = activities!!.size
        for (i in 0 until size) {
            val activity=activities!![i]
            // finishActivity does not take the entry out of the stack; the clear below empties it
            // once the loop ends.
            if (activity != null) finishActivity(activity)
        }
        activities!!.clear()
    }



    /**
     * 根据指定类名的Activity
     */
    fun getActivity(cls: Class<*>): Activity? {
        if (activities != null) for (activity in activities!!) {
            if (activity!!.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    fun addFragment(fragment: Fragment) {
        if (fragments == null) {
            fragments = Stack()
        }
        fragments!!.add(fragment)
    }

    fun removeFragment(fragment: Fragment?) {
        if (fragment != null) fragments!!.remove(fragment)
    }

    /**
     * 获取是否存在Fragment
     */
    fun isFragment(): Boolean {
        return if (fragments != null) (!fragments!!.isEmpty()) else false
    }

    /**
     * 获取当前Fragment
     */
    fun currentFragment(): Fragment? {
        return if (fragments != null) fragments!!.lastElement() else null
    }

    fun AppExit() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            // If finishing fails partway, the stack is still cleared so no activity references are
            // kept.
            activities!!.clear()
            e.printStackTrace()
        }
    }

    companion object {
        private var activities: Stack<Activity?>? = null
        private var fragments: Stack<Fragment>? = null

        val activityStack: Stack<Activity?>?
            get() = activities

        val fragmentStack: Stack<Fragment>?
            get() = fragments

        private var instance: AppManager? = null
        val appManager: AppManager
            get() {
                // The instance is created on first access, and this check is not synchronized.
                if (instance == null) {
                    instance = AppManager()
                }
                return instance!!
            }
    }
}
