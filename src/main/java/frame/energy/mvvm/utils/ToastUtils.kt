package frame.energy.mvvm.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Toasts on the application context. They may be called from any thread; off the main thread
 * the toast is posted to it. A null or empty text shows nothing.
 */
object ToastUtils {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showShort(text: String?) {
        show(text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(text: String?) {
        show(text, Toast.LENGTH_LONG)
    }

    private fun show(text: String?, duration: Int) {
        if (text.isNullOrEmpty()) {
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), text, duration).show()
        } else {
            handler.post { Toast.makeText(Utils.getContext(), text, duration).show() }
        }
    }
}
