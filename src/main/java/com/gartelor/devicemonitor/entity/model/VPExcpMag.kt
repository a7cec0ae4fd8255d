package com.gartelor.devicemonitor.entity.model

/**
 * VPID is Int here, while MDMonitorModel holds VPID as Long.
 */
class VPExcpMag {
    /**
     * VPID : 29000519
     * Msg : 设备上传间隔丢失,即设备失联！
     * BeginTime : 2019-06-15 11:15:10
     * DataType : 2
     */

    var VPID: Int? = null
    /**
     * Msg : 设备上传间隔丢失,即设备失联！
     */

    var Msg: String? = null
    /**
     * BeginTime : 2019-06-15 11:15:10
     */

    var BeginTime: String? = null
    /**
     * DataType : 2
     */

    var DataType: Int? = null
}
