/*
 * Alarm types reported by buried devices, each pairing the numeric code sent for it with a label
 * from ErrString.
 */
package com.gartelor.devicemonitor.status

/**
 * 报警类型（埋地设备）
 */
enum class ErrTypeBuried(var value: Int, var label: String) {
    LOW_ERR(0, ErrString.LOW_ERR_STRING),

    HIGH_ERR(1, ErrString.HIGH_ERR_STRING),

    BATTER_ERR(2, ErrString.BATTER_ERR_STRING),

    LOSE_ERR(3, ErrString.LOSE_ERR_STRING),

    OFFSET(4, ErrString.OFFSET),

    VIB(5, ErrString.VIB);

    companion object {
        /**
         * Maps a numeric code back to its constant. LOSE_ERR has no branch of its own and takes
         * every unmatched code, so 3, 7 and -1 all give LOSE_ERR.
         */
        @JvmStatic
        fun valueOf(value: Int): ErrTypeBuried {
            return when (value) {
                LOW_ERR.value -> LOW_ERR
                HIGH_ERR.value -> HIGH_ERR
                BATTER_ERR.value -> BATTER_ERR
                OFFSET.value -> OFFSET
                VIB.value -> VIB
                else -> LOSE_ERR
            }
        }
    }

}
