/*
 * Alarm types reported by valve-well devices. The codes overlap with ErrTypeBuried but mean
 * different things: 2 is WATER_ERR here and BATTER_ERR there.
 */
package com.gartelor.devicemonitor.status

/**
 * 报警类型 (阀井设备)
 */
enum class ErrTypeValve(var value: Int, var label: String) {
    LOW_ERR(0, ErrString.LOW_ERR_STRING),

    HIGH_ERR(1, ErrString.HIGH_ERR_STRING),

    WATER_ERR(2, ErrString.WATER_ERR_STRING),

    COVER_ERR(3, ErrString.COVER_ERR_STRING),

    BATTER_ERR(4, ErrString.BATTER_ERR_STRING),

    LOSE_ERR(5, ErrString.LOSE_ERR_STRING),

    SENSOR_ERR(6, ErrString.SENSOR_ERR_STRING);

    companion object {
        /**
         * LOW_ERR has no branch of its own, so both code 0 and any unknown code, such as 9, fall
         * to else and give LOW_ERR. Decode a code only with the enum that matches the device kind.
         */
        @JvmStatic
        fun valueOf(value: Int): ErrTypeValve {
            return when (value) {
                HIGH_ERR.value -> HIGH_ERR
                WATER_ERR.value -> WATER_ERR
                COVER_ERR.value -> COVER_ERR
                BATTER_ERR.value -> BATTER_ERR
                LOSE_ERR.value -> LOSE_ERR
                SENSOR_ERR.value -> SENSOR_ERR
                else -> LOW_ERR
            }
        }
    }

}
