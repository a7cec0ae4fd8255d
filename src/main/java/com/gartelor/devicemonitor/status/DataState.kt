/*
 * Three states a data-backed view can be in: still loading, loaded but empty, or loaded with data.
 */
package com.gartelor.devicemonitor.status

/**
 * 数据状态
 */
enum class DataState {
    LOADING_DATA,
    NO_DATA,
    HAS_DATA
}
