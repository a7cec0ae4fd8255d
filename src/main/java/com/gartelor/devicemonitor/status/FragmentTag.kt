/*
 * Tags that identify each main screen fragment when it is shown or hidden.
 */
package com.gartelor.devicemonitor.status

/**
 * Fragment显示隐藏Tag
 */
enum class FragmentTag(name: String) {
    INDEX("首页"),

    SEARCH("搜索"),

    COLLECT_VALVE("阀井汇总"),

    COLLECT_BURIED("埋地汇总"),

    VALVE_DETAIL("阀井详情"),

    BURIED_DETAIL("埋地详情");
}
