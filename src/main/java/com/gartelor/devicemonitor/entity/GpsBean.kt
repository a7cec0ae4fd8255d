/*
 * Holds a latitude/longitude pair, which toString renders as lat,lon with no space.
 */
package com.gartelor.devicemonitor.entity

class GpsBean {
    var wgLat: Double=0.0//纬度
    var wgLon: Double=0.0//经度
    constructor(wgLat:Double, wgLon:Double){
        this.wgLat=wgLat
        this.wgLon=wgLon
    }
    override fun toString(): String {
        return "$wgLat,$wgLon"
    }
}
