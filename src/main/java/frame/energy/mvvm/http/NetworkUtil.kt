/*
 * Reads the server base URL from a system property and checks whether the device has a connected
 * active network.
 */
package frame.energy.mvvm.http

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * 服务器地址：系统属性 devicemonitor.url，默认本机 7777 端口，总以 "/" 结尾
     */
    @JvmStatic
    fun getUrl(): String {
        val url = System.getProperty("devicemonitor.url", "http://127.0.0.1:7777/")
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * 是否有可用的网络连接
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        // A missing connectivity service or no active network counts as unavailable.
        return info != null && info.isConnected
    }
}
