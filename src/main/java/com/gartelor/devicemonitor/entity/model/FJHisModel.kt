package com.gartelor.devicemonitor.entity.model

import java.io.Serializable

/**
 * Implements Serializable with no serialVersionUID, so adding, removing or retyping a property
 * changes its default stream identity, and data stored from the old shape will no longer read.
 * Every property starts as null, so callers must tell an unset value apart from a real 0. VPID is
 * Int here, while FJMonitorModel and MDMonitorModel hold it as Long.
 */
class FJHisModel:Serializable {
    /**
     * VPID : 33000602
     * EPID : 0
     * Devarias : string
     * DetectLel : 0.0
     * BeginTime : 2020-01-02 12:22:22
     * JqDetectDate : 2020-01-02 12:22:22
     * AlarmStat : 0
     * SenseStat : 0
     * CoverStat : 0
     * WaterLevel : 0
     * BatteryStat : 0
     * TValue : 0
     * HValue : 0
     * Voltage : 4.1
     * RSRP : 0
     * SNR : 0
     * ECL : 0
     * MONITORINVL : 0
     * UPLOADINVL : 0
     * RANGEL : 0
     * RANGEH : 0
     */

    //设备编码
    var DevCode: String? = null

    /**
     * 监测点ID
     */
    var VPID: Int? = null

    /**
     * 油气田ID
     */
    var EPID: Int? = null

    /**
     * 监测点名称
     * */
    var Devarias: String? = null

    /**
     * 浓度（LEL，可燃气体专用）
     */
    var DetectLel: Double? = null

    /**
     * 探测开始时间
     */
    var BeginTime: String? = null

    /**
     * 机器端底层探测时间
     */
    var JqDetectDate: String? = null

    /**
     * 设备的告警状态
     * 见: DeviceAlarmStatus
     */
    var AlarmStat: Int? = null

    /**
     * 传感器状态
     */
    var SenseStat: Int? = null

    /**
     * 井盖状态
     */
    var CoverStat: Int? = null

    /**
     * 井筒内进水状态
     */
    var WaterLevel: Int? = null

    /**
     * 电池电量
     */
    var BatteryStat: Int? = null

    /**
     * 温度单位 °C
     */
    var TValue: Int? = null

    /**
     * 湿度
     */
    var HValue: Int? = null

    /**
     * 电压
     */
    var Voltage: Double? = null

    /**
     * NB 信号质量
     */
    var RSRP: Int? = null

    /**
     * NB 噪声
     */
    var SNR: Int? = null

    /**
     * NB 连接状态
     */
    var ECL: Int? = null

    /**
     * 监测间隔
     */
    var MONITORINVL: Int? = null

    /**
     * 上传间隔
     */
    var UPLOADINVL: Int? = null

    /**
     * 可燃气报警下限
     */
    var RANGEL: Int? = null

    /**
     * 可燃气报警上限
     */
    var RANGEH: Int? = null
}
