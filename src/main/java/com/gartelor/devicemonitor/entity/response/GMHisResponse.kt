/*
 * Extends BaseResponse with a nullable Double amount and a mutable list of history models, both
 * null by default.
 */
package com.gartelor.devicemonitor.entity.response

import com.gartelor.devicemonitor.entity.BaseResponse
import com.gartelor.devicemonitor.entity.model.FJHisModel

/**
 * 阀井历史数据
 */
class GMHisResponse: BaseResponse() {
    var amount: Double? = null
    var list: MutableList<FJHisModel>? = null
}
