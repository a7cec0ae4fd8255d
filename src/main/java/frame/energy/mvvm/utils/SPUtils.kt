package frame.energy.mvvm.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 存取（文件 spUtils，应用上下文）
 */
class SPUtils private constructor() {

    private val sp: SharedPreferences =
        Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun put(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    /**
     * "" when the key is absent.
     */
    fun getString(key: String): String? {
        return getString(key, "")
    }

    fun getString(key: String, defaultValue: String): String? {
        return sp.getString(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sp.getBoolean(key, defaultValue)
    }

    companion object {
        private const val SP_NAME = "spUtils"

        @Volatile
        private var instance: SPUtils? = null

        @JvmStatic
        fun getInstance(): SPUtils? {
            if (instance == null) {
                synchronized(SPUtils::class.java) {
                    if (instance == null) {
                        instance = SPUtils()
                    }
                }
            }
            return instance
        }
    }
}
