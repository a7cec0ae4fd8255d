/*
 * Reads this app's version data and builds a device identifier. getEID tries the telephony device
 * id, then the SIM serial, then a random UUID. It returns the first non-empty value. Version
 * lookups go through getPackageInfo, which turns any lookup failure into null.
 */
package com.gartelor.devicemonitor.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.UUID

object AppUtils {

    fun getVersionName(context: Context): String {
        val packageInfo = getPackageInfo(context)
        // A failed lookup yields null here, and the non-null assertion then throws.
        return packageInfo!!.versionName!!
    }


    fun getVersionCode(context: Context): Int {
        val packageInfo = getPackageInfo(context)
        return packageInfo!!.versionCode
    }

    private fun getPackageInfo(context: Context): PackageInfo? {
        try {
            return context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getEID(context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Any exception in this block, such as a refused telephony query, falls through to the
            // catch and yields a random UUID.
            val deviceId = telephonyManager.deviceId
            if (!TextUtils.isEmpty(deviceId)) {
                stringBuilder.append(deviceId)
                return stringBuilder.toString()
            }

            val iccid = telephonyManager.simSerialNumber
            if (!TextUtils.isEmpty(iccid)) {
                stringBuilder.append(iccid)
                return stringBuilder.toString()
            }

            // The UUID fallback is random, so devices without telephony ids get a different value
            // on every call.
            val uuid = getUUID()
            if (!TextUtils.isEmpty(uuid)) {
                stringBuilder.append(uuid)
                return stringBuilder.toString()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            stringBuilder.append(getUUID())
        }
        // A UUID string is never empty, so this is reached with content only after the catch
        // appended one.
        return stringBuilder.toString()
    }

    fun getUUID(): String {
        return UUID.randomUUID().toString()
    }
}
