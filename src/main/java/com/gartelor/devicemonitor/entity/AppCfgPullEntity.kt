package com.gartelor.devicemonitor.entity

import java.io.Serializable

/**
 * 说明：系统全局设置实体
 */
class AppCfgPullEntity: Serializable {
    /**
     * Read-only fields with defaults, so values come only from deserialization.
     */
    val code: Int=0
    val message:String?=null
    val VCODE:String?=null
    val OPTDATE:String?=null
    val ApkUrl:String?=null
    val COMM:String?=null
    val IsForce:Int=0
}
