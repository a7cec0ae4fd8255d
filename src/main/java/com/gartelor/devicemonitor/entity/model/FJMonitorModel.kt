package com.gartelor.devicemonitor.entity.model

import com.google.gson.annotations.SerializedName

/**
 * 阀井监测点Model
 * */
class FJMonitorModel {
    /**
     * DStat : 0
     * FacilityType : 0
     * VPID : 0
     * DevCode : string
     * EPID : 0
     * ENAME : string
     * VPName : string
     * VPType : 0
     * TName : string
     * CoorLng : 0.0
     * CoorLat : 0.0
     * TransStat : 0
     * VPAddr : string
     * DetectDate : 2020-01-02 16:09:16
     * LEL : 0.0
     * SenseStat : 0
     * AlarmStat : 0
     * CoverStat : 0
     * WaterLevel : 0
     * TValue : 0.0
     * HValue : 0.0
     * BatteryStat : 0
     * VpStat : 0
     * VpStatus : 0
     * Voltage : 0
     * RSRP : 0
     * SNR : 0
     * ECL : 0
     * OUTSTAT : 0
     * MonitorInvl : 0
     * UploadInvl : 0
     * RangeL : 0
     * RangeH : 0
     * IotType : 0
     * SSID : 0
     */

    /**
     * 设置状态
     * 见: DeviceStatus
     */
    var DStat: Int? = null

    /**
     * 设备类型
     * 见: FacilityTypeEnum
     */
    var FacilityType: Int? = null

    /**
     * 点位ID
     */
    var VPID: Long? = null

    /**
     * 设备编码
     */
    var DevCode: String? = null

    /**
     * 油气田ID
     */
    var EPID: Int? = null

    /**
     * 单位名称
     */
    var ENAME: String? = null

    /**
     * 监测点名称
     */
    var VPName: String? = null

    /**
     * 井类别
     * 见: WellClass
     */
    var VPType: Int? = null

    /**
     * 设备型号名称
     */
    var TName: String? = null

    /**
     * 经度坐标
     */
    @SerializedName("CoorLng") var coorLng: Double? = null

    /**
     * 纬度坐标
     */
    @SerializedName("CoorLat") var coorLat: Double? = null

    /**
     * GPS是否有故障
     */
    @SerializedName("TransStat") var transStat: Int? = null

    /**
     * 监测点地址
     */
    var VPAddr: String? = null

    /**
     * 最新探测时间
     */
    var DetectDate: String? = null

    /**
     * 浓度
     */
    var LEL: Double? = null

    /**
     * 传感器状态
     * 0-正常，1-带电传感器被拔出
     */
    var SenseStat: Int? = null

    /**
     * 告警状态
     * 见: DeviceAlarmStatus
     */
    var AlarmStat: Int? = null

    /**
     * 井盖状态
     * 0-正常，1-丢失，2-移动
     */
    var CoverStat: Int? = null

    /**
     * 井筒进水状态
     */
    var WaterLevel: Int? = null

    /**
     * 温度
     */
    var TValue: Double? = null

    /**
     * 湿度
     */
    var HValue: Double? = null

    /**
     * 电池电量
     * 0-正常，1-偏低
     */
    var BatteryStat: Int = 0

    /**
     * 点位状态
     * 见: VpStatus
     */
    var VpStat: Int? = null

    /**
     * 设备状态
     * 见: DeviceStatus
     */
    var VpStatus: Int? = null

    /**
     * 机器电压
     */
    var Voltage: Double = 0.0

    /**
     * NB信号质量
     */
    var RSRP: Int? = null

    /**
     * NB噪声
     */
    var SNR: Int? = null

    /**
     * NB连接状态
     * 见: NBConnectStatus
     */
    var ECL: Int? = null

    /**
     * 是否在内网
     * 0-不在，1-在
     */
    var OUTSTAT: Int = 0

    /**
     * 探测间隔
     */
    var MonitorInvl: Int? = null

    /**
     * 上传间隔
     */
    var UploadInvl: Int? = null

    /**
     * 报警下限
     */
    var RangeL: Int? = null

    /**
     * 报警上限
     */
    var RangeH: Int? = null

    /**
     * 机器版本
     * 1-老机器，2-新机器
     */
    var IotType: Int? = null

    /**
     * NB消息类型
     */
    var SSID: Int? = null
}
