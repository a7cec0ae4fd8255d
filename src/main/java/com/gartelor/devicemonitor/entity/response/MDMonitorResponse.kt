/*
 * Extends BaseResponse with a nullable Double amount and a mutable list of buried-device monitor
 * models, both initially null.
 */
package com.gartelor.devicemonitor.entity.response

import com.gartelor.devicemonitor.entity.BaseResponse
import com.gartelor.devicemonitor.entity.model.MDMonitorModel

/**
 * 埋地设备返回
 */
class MDMonitorResponse:BaseResponse() {
    var amount: Double? = null
    var list: MutableList<MDMonitorModel>? = null
}
