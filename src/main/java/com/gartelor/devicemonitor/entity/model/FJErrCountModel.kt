package com.gartelor.devicemonitor.entity.model

/**
 * 告警汇总对象
 * */
class FJErrCountModel {
    /**
     * 油田编码
     * */
    var EPID  = 0
    /**
     * 可燃气体浓度告警
     * */
    var ALARML  = 0
    /**
     * 剧烈上升告警+超高浓度告警
     * */
    var ALARMH  = 0
    /**
     * 电池电量告警
     * */
    var BATTERY  = 0
    /**
     * 传感器故障告警
     * */
    var SENSE  = 0
    /**
     * 井盖丢失告警
     * */
    var COVER  = 0
    /**
     * 井筒内进水告警  即 积水
     * */
    var WATER  = 0
    /**
     * 失联告警
     * */
    var DEVOUT  = 0
    /**
     * 异常事件
     * */
    var EXCPSUM  = 0
    /**
     * 未绑定
     * */
    var MONITORVPSUM  = 0

}
