/*
 * Data-binding adapters for RecyclerView attributes. layoutManager builds a manager from a
 * factory, and the scroll attributes forward scroll deltas and state changes to BindingCommands.
 * sectionDecoration attaches a SectionDecoration. Each adapter is invoked when the binding sets
 * its attribute.
 */
package frame.energy.mvvm.binding.viewadapter.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.view.iDecoration.SectionDecoration

object ViewAdapter {

    @JvmStatic
    @BindingAdapter("layoutManager")
    fun setLayoutManager(recyclerView: RecyclerView, layoutManagerFactory: LayoutManagers.LayoutManagerFactory) {
        // The factory is called per view because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        recyclerView.layoutManager = layoutManagerFactory.create(recyclerView)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["onScrollChangeCommand", "onScrollStateChangedCommand"],
        requireAll = false
    )
    /**
     * Each scroll executes a ScrollDataWrapper with the deltas and the current state; each state
     * change executes the new state (RecyclerView.SCROLL_STATE_*). Null commands are skipped.
     */
    fun onScrollChangeCommand(
        recyclerView: RecyclerView,
        onScrollChangeCommand: BindingCommand<ScrollDataWrapper>?,
        onScrollStateChangedCommand: BindingCommand<Int>?
    ) {
        // Each call adds a new listener and removes none.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The state starts idle and changes only in onScrollStateChanged, so onScrolled
            // reports the last state seen; a layout pass can report dx = dy = 0 while idle.
            private var state = RecyclerView.SCROLL_STATE_IDLE

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollChangeCommand?.execute(ScrollDataWrapper(dx.toFloat(), dy.toFloat(), state))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The state is stored before the command runs, so later onScrolled calls carry the
                // new state.
                state = newState
                onScrollStateChangedCommand?.execute(newState)
            }
        })
    }

    @JvmStatic
    @BindingAdapter("sectionDecoration")
    /**
     * The decoration is added once; binding the same one again does not stack a second copy.
     */
    fun setSectionDecoration(recyclerView: RecyclerView, sectionDecoration: SectionDecoration?) {
        // A null decoration leaves the view unchanged and does not remove one added before.
        if (sectionDecoration == null) {
            return
        }
        // Decorations are compared by identity (===), not equals, so an equal but different
        // instance is still added.
        for (i in 0 until recyclerView.itemDecorationCount) {
            if (recyclerView.getItemDecorationAt(i) === sectionDecoration) {
                return
            }
        }
        recyclerView.addItemDecoration(sectionDecoration)
    }

    /**
     * 滚动数据：滚动距离与当前滚动状态
     */
    class ScrollDataWrapper(var scrollX: Float, var scrollY: Float, var state: Int)
}
