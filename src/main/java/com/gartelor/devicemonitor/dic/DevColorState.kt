/*
 * Turns the status fields of a monitoring record into one of four colours, each carrying one icon
 * for valve pits and one for buried pits. verifyFjState reads FJMonitorModel and verifyMdState
 * reads MDMonitorModel, each returning the first rule that matches. getIcon then picks the
 * drawable for the device type.
 */
package com.gartelor.devicemonitor.dic

import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import kotlin.jvm.JvmStatic

enum class DevColorState(
    var vlIcon: Int,
    var brIcon: Int
) {
    GRAY(R.drawable.valve_gray,R.drawable.md_location_gray),
    GREEN(R.drawable.valve_green,R.drawable.md_location_green),
    RED(R.drawable.valve_red,R.drawable.md_location_red),
    YELLOW(R.drawable.valve_yellow,R.drawable.md_location_yellow);

    /**
     * Any type other than BURIED_PIT falls back to the valve icon.
     */
    fun getIcon(devType: DevType) : Int {
        return when(devType){
            DevType.VALVE_PIT -> vlIcon
            DevType.BURIED_PIT -> brIcon
            else -> vlIcon
        }
    }

    companion object {
        @JvmStatic
        fun verifyFjState(model: FJMonitorModel): DevColorState {
            // The RED test runs before the offline test, so SenseStat 0 with AlarmStat null gives
            // RED even when OUTSTAT is above 0.
            return when {
                (model.SenseStat != null && model.SenseStat == 0) && (model.AlarmStat == null || model.AlarmStat != 0) -> {
                    RED
                }
                model.OUTSTAT > 0 -> {
                    GRAY
                }
                else -> if ((model.SenseStat != null && model.SenseStat == 0) && (model.CoverStat != null && model.CoverStat == 0) && (model.WaterLevel != null && model.WaterLevel == 0) && model.BatteryStat > 10) {
                    GREEN
                } else {
                    YELLOW
            }
            }
        }

        @JvmStatic
        fun verifyMdState(model: MDMonitorModel): DevColorState {
            return when {
                (model.errC1 != null && model.errC1 == 0) && (model.alarmStat == null || model.alarmStat != 0) -> RED
                // onlineStat 0 means GRAY, but only once the RED rule above has failed.
                model.onlineStat != null && model.onlineStat == 0 -> GRAY
                else -> if (((model.errC1 != null && model.errC1 == 0) && (model.coverStat == null || model.coverStat != 1) && (model.waterLevel == null || model.waterLevel != 1)
                        && (model.batteryStat != null && model.batteryStat!! > 10) && (model.offsetStat == null || model.offsetStat != 1) && (model.vibType == null || model.vibType != 1))) GREEN else YELLOW
            }
        }
    }
}
