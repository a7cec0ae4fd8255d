package com.gartelor.devicemonitor.entity.model

class ReqQueryModel  {
    /**
     * must:包含
     * must_not:不包含
     * should:大于等于
     */
    var must:MutableList<Map<String,List<Any>>>? = null
    /**
     * Same shape as must: a list of maps from operator to [field, value...].
     */
    var should:List<Map<String,List<Any>>>? = null
}
