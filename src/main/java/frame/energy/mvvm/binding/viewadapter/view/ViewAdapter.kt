package frame.energy.mvvm.binding.viewadapter.view

import android.os.SystemClock
import android.view.View

import androidx.databinding.BindingAdapter

import frame.energy.mvvm.binding.command.BindingCommand

object ViewAdapter {

    //防重复点击间隔（毫秒）
    private const val CLICK_INTERVAL = 1000L

    @JvmStatic
    @BindingAdapter(
        value = ["onClickCommand", "isThrottleFirst", "parameter"],
        requireAll = false
    )
    /**
     * A click runs execute(parameter) when a parameter is bound, otherwise execute(). With
     * isThrottleFirst, only the first click in each CLICK_INTERVAL runs. A null command leaves the
     * view without a click listener.
     */
    fun onClickCommand(
        view: View,
        clickCommand: BindingCommand<*>?,
        isThrottleFirst: Boolean,
        parameter: Any?
    ) {
        if (clickCommand == null) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val command = clickCommand as BindingCommand<Any?>
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (isThrottleFirst && lastClick != 0L && now - lastClick < CLICK_INTERVAL) {
                return@setOnClickListener
            }
            lastClick = now
            if (parameter != null) {
                command.execute(parameter)
            } else {
                command.execute()
            }
        }
    }
}
