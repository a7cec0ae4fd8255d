/*
 * Pins StringFmtUtils' output for fixed inputs: date-time trimming, a unit chosen by a code, a
 * reading shown as dashes and fallback labels for state codes outside the known ones.
 */
package com.gartelor.devicemonitor.dic

import org.junit.Assert.assertEquals
import org.junit.Test

/** The formatting rules the detail cards, history rows and messages show device values with. */
class StringFmtUtilsTest {

    @Test
    fun dateTimeCutsTheFractionAndMarksTheEmptyTime() {
        assertEquals("2024-05-01 08:30:00", StringFmtUtils.dateTimeStrFmt("2024-05-01T08:30:00.123"))
        // The 1900-01-01 midnight value gets the no-time label instead of a formatted date, while
        // null gives an empty string.
        assertEquals("无时间信息", StringFmtUtils.dateTimeStrFmt("1900-01-01T00:00:00.000"))
        assertEquals("", StringFmtUtils.dateTimeStrFmt(null))
    }

    @Test
    fun unitsFollowTheUtilCodeAndNoReadingShowsDashes() {
        assertEquals("5.0 %VOL", StringFmtUtils.lelValFmt(5.0, 2))
        assertEquals("5.0 PPM", StringFmtUtils.lelValFmt(5.0, 9))
        // An input of 255.0 prints as dashes, while 21.5 keeps one decimal and gets the degree
        // unit.
        assertEquals("--", StringFmtUtils.wdValFmt(255.0))
        assertEquals("21.5 °C", StringFmtUtils.wdValFmt(21.5))
    }

    @Test
    fun stateCodesOutsideTheKnownOnesGetTheFallbackLabel() {
        assertEquals("标定过期", StringFmtUtils.c1BdStateValFmt(-3))
        assertEquals("其它", StringFmtUtils.c1ValFmt(7))
        assertEquals("正常", StringFmtUtils.cgqStateFmt(2))
        assertEquals("异常", StringFmtUtils.wyStateFmt(2))
    }
}
