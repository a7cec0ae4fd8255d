/*
 * A NestedScrollView whose touch handling can be switched off. While scrollable is false, both
 * touch callbacks return false without calling the superclass. Drags then neither scroll the view
 * nor get taken from its children. Calls such as scrollTo still move it.
 */
package frame.energy.mvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

/** 可通过setScrollingEnabled禁用滑动的NestedScrollView
 */

class LockableNestedScrollView : NestedScrollView {
    /**
     * Starts true, and only setScrollingEnabled changes it.
     */
    private var scrollable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (scrollable) {
            true -> super.onTouchEvent(ev)
            false -> false
        }
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (scrollable) {
            true -> super.onInterceptTouchEvent(ev)
            false -> false
        }
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }
}
