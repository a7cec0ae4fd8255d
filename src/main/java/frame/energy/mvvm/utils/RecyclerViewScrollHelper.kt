/*
 * Smoothly scrolls a RecyclerView so a chosen adapter position ends at the list's start edge, by
 * handing a start-snapping scroller to its layout manager.
 */
package frame.energy.mvvm.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewScrollHelper {

    // Smooth scroller that aligns the target item with the start of the list
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference() = SNAP_TO_START
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }

    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager
        // Any other layout manager, or none at all, makes the call do nothing.
        if (layoutManager is LinearLayoutManager) {
            val smoothScroller = TopSmoothScroller(recyclerView.context).apply {
                // Set before startSmoothScroll, which reads the target when the scroll begins.
                targetPosition = position
            }
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }
}
