/*
 * Extends BaseResponse with one nullable error-count model, which stays null until something
 * assigns it.
 */
package com.gartelor.devicemonitor.entity.response

import com.gartelor.devicemonitor.entity.BaseResponse
import com.gartelor.devicemonitor.entity.model.FJErrCountModel

/**
 * 阀井 ---点击虚拟点位，获取异常数目统计
 */
class FJMonitorVPExcSum:BaseResponse() {
    var model: FJErrCountModel? = null
}
