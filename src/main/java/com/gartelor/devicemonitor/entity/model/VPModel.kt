package com.gartelor.devicemonitor.entity.model

/**
 * 油气田实体
 * */
class VPModel {
    /**
     * 油气田ID
     * */
    var EPID  : Int? = null
    /**
     * 油气田名称
     * */
    var ENAME  : String? = null
    /**
     * 点位人数
     * */
    var  PersonSum  : Int? = null
    /**
     * 油气田名称首字母
     * */
    var  py  : Char? = null
}
