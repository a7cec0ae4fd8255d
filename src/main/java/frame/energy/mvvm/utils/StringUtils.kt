package frame.energy.mvvm.utils

object StringUtils {

    /**
     * 是否有文字：null、空串和只含空白的串都返回 false
     */
    @JvmStatic
    fun hasText(str: String?): Boolean {
        return str != null && str.isNotBlank()
    }
}
