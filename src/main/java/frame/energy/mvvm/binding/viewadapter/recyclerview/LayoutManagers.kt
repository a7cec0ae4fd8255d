package frame.energy.mvvm.binding.viewadapter.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LayoutManager factories for the "layoutManager" binding: each RecyclerView gets a new manager
 * made for it.
 */
object LayoutManagers {

    /**
     * 纵向线性布局
     */
    @JvmStatic
    fun linear(): LayoutManagerFactory {
        return object : LayoutManagerFactory {
            override fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager {
                return LinearLayoutManager(recyclerView.context)
            }
        }
    }

    interface LayoutManagerFactory {
        fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager
    }
}
