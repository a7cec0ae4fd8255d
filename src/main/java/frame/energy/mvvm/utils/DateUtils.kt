package frame.energy.mvvm.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * 按格式解析日期字符串，解析失败返回 null
     */
    @JvmStatic
    fun dateFormat(date: String, pattern: String): Date? {
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 按格式输出日期字符串
     */
    @JvmStatic
    fun dateStr(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
