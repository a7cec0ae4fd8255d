/*
 * A pushed exception message built from a VPExcpMag. Its fields are copied null-safely, and the
 * message always starts unread.
 */
package com.gartelor.devicemonitor.entity.dao

import com.gartelor.devicemonitor.entity.model.VPExcpMag
import frame.energy.mvvm.utils.DateUtils
import java.util.Date

class MessageDao() {

    var  id:Long ? = null

    var VPID: Int ? = null//监测点ID
    var Msg: String ? = null//消息
    var DataType: Int ? = null//警告类型
    var messagePushTime: Date? = null//推送时间
    var read:Boolean? = null//是否已读

    constructor(model: VPExcpMag?) : this() {
        this.VPID =  model?.VPID
        this.Msg = model?.Msg
        this.DataType = model?.DataType
        model?.BeginTime?.let {
            // Keeps the first 19 characters (yyyy-MM-ddTHH:mm:ss), dropping fractions. A shorter
            // string throws StringIndexOutOfBoundsException.
            val selectedStartDate = it.substring(0,19)
            // Removing T gives yyyy-MM-ddHH:mm:ss, which matches the pattern passed below.
            val startTime = selectedStartDate.replace("T","")
            this.messagePushTime = DateUtils.dateFormat(startTime,"yyyy-MM-ddHH:mm:ss")
        }
        this.read=false
    }
}
