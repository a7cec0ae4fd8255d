/*
 * Global app settings read by Gson, whose SerializedName annotations map the capitalized JSON
 * keys; OPTDATE keeps its JSON name.
 */
package com.gartelor.devicemonitor.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 说明：系统全局设置实体
 */
class AppCfgPullEntity: Serializable {
    val code: Int=0
    val message:String?=null
    @SerializedName("VCODE") val vcode:String?=null
    val OPTDATE:String?=null
    @SerializedName("ApkUrl") val apkUrl:String?=null
    @SerializedName("COMM") val comm:String?=null
    @SerializedName("IsForce") val isForce:Int=0
}
