/*
 * Shared alarm label strings, so that ErrTypeBuried and ErrTypeValve show the same text for alarms
 * they have in common, such as low or high concentration.
 */
package com.gartelor.devicemonitor.status

object ErrString {
    const val LOW_ERR_STRING: String = "低浓度"
    const val HIGH_ERR_STRING: String = "高浓度"
    const val WATER_ERR_STRING: String = "水位"
    const val COVER_ERR_STRING: String = "井盖"
    const val BATTER_ERR_STRING: String = "电池"
    const val LOSE_ERR_STRING: String = "现场检查"
    const val SENSOR_ERR_STRING: String = "传感器"
    const val OFFSET: String = "位移"
    const val VIB: String = "震动"

}
