package frame.energy.mvvm.utils

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar

object DateSelectUtil {

    /**
     * Builds a date picker opened on the calendar's date. It is not shown here: callers keep the
     * dialog and call show() themselves.
     */
    @JvmStatic
    fun showDatePickerDialog(
        activity: Activity,
        listener: DatePickerDialog.OnDateSetListener,
        calendar: Calendar
    ): DatePickerDialog {
        return DatePickerDialog(
            activity,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
