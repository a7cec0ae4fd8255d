/*
 * Mutable list-request parameters: amount, paging, ordering maps and query model, all null until
 * set.
 */
package com.gartelor.devicemonitor.entity.request

import com.gartelor.devicemonitor.entity.model.ReqQueryModel

class DefListRequest {
    var amount:Int? = null
    var paging:Array<Int?>? = null
    var order:List<Map<String,Int>>? = null
    var query: ReqQueryModel? = null
}
