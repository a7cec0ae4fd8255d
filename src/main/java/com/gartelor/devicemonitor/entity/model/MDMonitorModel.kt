package com.gartelor.devicemonitor.entity.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 监测设备Model
 * */
class MDMonitorModel :Serializable {

    /**
     *设备编码
     */
    @SerializedName("DevCode") var devCode: String? = null

    /**
     *监测点ID
     */
    @SerializedName("VPID") var vpid: Long? = null

    /**
     * 油气田ID
     */
    var EPID: Int? = null

    /**
     * 井(监测点)名称
     */
    var VPName: String? = null

    /**
     * 监测点地址
     */
    var VPAddr: String? = null

    /**
     * 井(监测点)经度
     */
    @SerializedName("WellLng") var wellLng: Double? = null

    /**
     * 井(监测点)纬度
     */
    @SerializedName("WellLat") var wellLat: Double? = null

    /**
     * 井(监测点)坐标状态
     * 0-正常，1-未采集，2-异常
     */
    @SerializedName("WellTransStat") var wellTransStat: Int? = null

    /**
     * 设备端底层探测时间
     */
    var JqDetectDate: String? = null
    /**
     *  探测时间(其实是服务器时间)
     * 服务器计算时间
     */
    var DetectDate: String? = null

    /**
     * 设备告警状态
     * 0-正常  1-可燃气体告警 2-剧烈上升告警 4-可燃气体超高浓度告警 8-振动预警（新版）
     */
    @SerializedName("AlarmStat") var alarmStat: Int? = null

    /**
     * 浓度,可燃气体专用
     */
    var LEL: Double? = null

    /**
     * 浓度单位(默认 10:%LEL)
     * 10:%LEL，默认; 13:PPM; 20:MPa; 23:KPa;
     */
    var C1Unit: Int? = null

    /**
     * 电池电量
     * 0-正常，1-偏低
     */
    @SerializedName("BatteryStat") var batteryStat: Int? = null

    /**
     * 井盖状态
     * 0-正常，1-丢失，2-移动
     */
    @SerializedName("CoverStat") var coverStat: Int? = null

    /**
     * 是否进水
     */
    @SerializedName("WaterLevel") var waterLevel: Int? = null

    /**
     * 温度
     */
    var TValue: Double? = null

    /**
     * 湿度
     */
    var HValue: Double? = null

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
     * 机器电压
     */
    var Voltage: Double? = null

    /**
     * NB信号状态
     * 1:良好，2:中等，3:较弱
     */
    var SignalStat: Int? = null

    /**
     * NB 信号质量
     */
    var RSRP: Double? = null

    /**
     * 噪音
     */
    var SNR: Double? = null

    /**
     * 信号强度
     */
    var ECL: Int? = null

    /**
     * 小区识别编码
     */
    var PCI: Int? = null

    /**
     * 当前小区识别频道编码
     */
    var EARFCN: Int? = null

    /**
     * 设备端GPS上报时间
     */
    var GpsDate: String? = null

    /**
     * 设备经度
     */
    @SerializedName("DevLng") var devLng: Double? = null

    /**
     * 设备纬度
     */
    @SerializedName("DevLat") var devLat: Double? = null

    /**
     * 设备坐标状态（异常判断）
     * 0-正常，1-未采集，2-异常
     */
    @SerializedName("DevTransStat") var devTransStat: Int? = null

    /**
     * 设备位置状态（距离判断）
     * 0-正常，1-偏移
     */
    var PositionStat: Int? = null

    /**
     * X轴系数
     */
    var OffsetX: Double? = null

    /**
     * Y 轴系数
     */
    var OffsetY: Double? = null

    /**
     * Z 轴系数
     */
    var OffsetZ: Double? = null

    /**
     * 震动告警
     * 0-无告警，1-一级，2-二级
     */
    var VibAlarm: Int? = null

    /**
     * 震动类别
     * -1-损坏，0-待机，1-阀被关死，2-传输泄露，3-海缆，4-正常
     */
    var VibClass: Int? = null

    /**
     * 震动类型
     * 0-振动(稳定状态)，1-倾斜(奇数事件) ①下倾斜、 ②左倾斜、 ③右倾斜、 ④前
     * 倾斜、 ⑤震动、 ⑥敲击
     * (稳定状态) 2-巡检(开机自检、 整点上报、 参数变更)
     * 3-振动（非稳定状态）
     * 4-开关机
     */
    @SerializedName("VibType") var vibType: Int? = null

    /**
     * 军品类型
     * 0-可燃（大电池）1-可燃（8*AA电池）2-可燃（废液罐）3-可燃（化粪池）4-可燃（污水）
     */
    var C1Type: Int? = null

    /**
     * 军品臭氧异常
     * 0-正常，1-异常
     */
    @SerializedName("ErrC1") var errC1: Int? = null

    /**
     * 军品是否需要校准
     * 0-不需要，1-需要
     */
    var C1Calib: Int? = null

    /**
     * 机器自检GPS异常
     * 0-正常，1-异常
     */
    @SerializedName("ErrGps") var errGps: Int? = null

    /**
     * 加速度传感器异常
     * 0-正常，1-异常
     */
    @SerializedName("ErrAcc") var errAcc: Int? = null

    /**
     * 探测前是否完成电池电压3个X轴Y轴Z轴零偏自检/自校准
     * 0-准备中，1-完成自检/自校准流程
     */
    @SerializedName("OffsetStat") var offsetStat: Int? = null

    /**
     * 机器的存储空间
     * 0-正常
     */
    @SerializedName("ErrRom") var errRom: Int? = null

    /**
     * nb hardware异常
     * 0-正常
     */
    @SerializedName("ErrRelu") var errRelu: Int? = null

    /**
     * nb连接状态, 1-待机，5-连接
     */
    @SerializedName("OnlineStat") var onlineStat: Int? = null
}
