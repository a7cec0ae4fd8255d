package frame.energy.mvvm.view.iDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sticky group headers for a RecyclerView. dataList holds one entry per list position and is read
 * live, so it may be refilled after the decoration is attached. The callback names each
 * position's group: a header is drawn above the first item of every group, and the group of the
 * topmost visible item stays pinned at the top until the next header pushes it up.
 */
class SectionDecoration(
    private val dataList: List<DecorationBean>,
    context: Context,
    private val callback: DecorationCallback
) : RecyclerView.ItemDecoration() {

    private val metrics = context.resources.displayMetrics
    private val headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, metrics).toInt()
    private val textLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics)
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#F2F2F2") }
    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#666666")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
    }
    private var currentGroup: String? = null

    interface DecorationCallback {
        fun getGroupId(position: Int): String
        fun getGroupFirstLine(position: Int): String
        fun onGroupChange(group: String)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (isFirstInGroup(position)) {
            outRect.top = headerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (isFirstInGroup(position)) {
                drawHeader(c, parent, view.top - headerHeight, callback.getGroupFirstLine(position))
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (!inRange(position)) {
            return
        }
        val group = callback.getGroupId(position)
        var top = 0
        // The next group's header pushes the pinned one up as it arrives.
        if (first.bottom < headerHeight && inRange(position + 1) && callback.getGroupId(position + 1) != group) {
            top = first.bottom - headerHeight
        }
        drawHeader(c, parent, top, callback.getGroupFirstLine(position))
        if (group != currentGroup) {
            currentGroup = group
            callback.onGroupChange(group)
        }
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int, text: String) {
        val bottom = top + headerHeight
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), bottom.toFloat(), backgroundPaint)
        val fontMetrics = textPaint.fontMetrics
        val baseline = top + (headerHeight - fontMetrics.bottom - fontMetrics.top) / 2
        c.drawText(text, parent.paddingLeft + textLeft, baseline, textPaint)
    }

    private fun inRange(position: Int): Boolean {
        return position > -1 && position < dataList.size
    }

    private fun isFirstInGroup(position: Int): Boolean {
        if (!inRange(position)) {
            return false
        }
        return position == 0 || callback.getGroupId(position - 1) != callback.getGroupId(position)
    }
}
