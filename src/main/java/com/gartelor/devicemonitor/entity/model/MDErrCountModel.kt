package com.gartelor.devicemonitor.entity.model

/**
 * Every count starts as null rather than 0, unlike FJErrCountModel, so check for null before
 * adding counts together.
 */
class MDErrCountModel {

    /**
     * EPID
     */
    var EPID: Int? = null

    /**
     * 可燃气体低
     */
    var AlarmL: Int? = null

    /**
     * 可燃气体高
     */
    var AlarmH: Int? = null

    /**
    *传感故障 Sense
    */
    var Sense:Int? =null

    /**
     * 电池电量
     */
    var Battery: Int? = null

    /**
     * 井盖丢失
     */
    var Cover: Int? = null

    /**
     * 积水
     */
    var Water: Int? = null

    /**
     * 失联异常
     */
    var DevOut: Int? = null

    /**
     * 异常总数
     */
    var ExcpSum: Int? = null

    /**
     * 未绑定
     */
    var MonitorVPSum: Int? = null

    /**
    *传感器上电偏移异常 Offset
    */
    var Offset:Int? =null

    /**
     *振动异常
     */
    var Vib:Int? =null

}
