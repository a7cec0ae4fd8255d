package com.gartelor.devicemonitor.entity.model

/**
 * 游气田实体
 * */
class VPModel {
    /**
     * 游气田ID
     * */
    var EPID  : Int? = null
    /**
     * 游气田名称
     * */
    var ENAME  : String? = null
    /**
     * 点位人数
     * */
    var  PersonSum  : Int? = null
    /**
     * 游气田名称首字母
     * */
    var  py  : Char? = null
}
