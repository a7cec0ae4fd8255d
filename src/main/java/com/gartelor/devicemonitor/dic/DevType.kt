/*
 * Lists two device kinds, each with a numeric code and a display label. valueOf(Int) maps a code
 * to its type, fmt returns that type's label, and toMap builds a label-to-code map in declaration
 * order.
 */
package com.gartelor.devicemonitor.dic

import kotlin.jvm.JvmStatic

enum class DevType(
    var value: Int,
    var label: String
) {
    VALVE_PIT(0, "阀井"),
    BURIED_PIT(1, "埋地");

    companion object {
        @JvmStatic
        fun valueOf(value: Int): DevType {
            return when (value) {
                VALVE_PIT.value -> {
                    VALVE_PIT
                }
                else -> {
                    BURIED_PIT
                }
            }
        }

        @JvmStatic
        fun fmt(type: Int): String {
            return this.valueOf(type).label
        }

        @JvmStatic
        fun toMap(): MutableMap<String, Int> {
            return mutableMapOf<String, Int>().apply {
                values().forEach { type ->
                    this[type.label] = type.value
                }
            }
        }
    }
}
