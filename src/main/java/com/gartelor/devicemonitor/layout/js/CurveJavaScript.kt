/*
 * Declares the device-code and curve-URL getters plus the load-state callbacks an implementer
 * supplies.
 */
package com.gartelor.devicemonitor.layout.js

interface CurveJavaScript {

    fun getDevCode(): String?
    fun getCurveUrl(): String

    fun reloadFinish()

    fun setErr(log: String)

    fun noData()

    fun reloading()
}
