/*
 * Holds a Token with EPID, WKID and AID; the secondary constructor copies all four, nulls
 * included.
 */
package com.gartelor.devicemonitor.entity.dao

class UserDevTokenDao() {

    var  id:Long ? = null

    var EPID:Int?=null//企业编号
    var WKID:Int?=null//用户编号
    var AID:Int?=null//设备编号
    var Token:String?=null

    constructor(epid:Int?, wkid:Int?, aid:Int?, token:String?): this() {
        this.EPID = epid
        this.WKID = wkid
        this.AID = aid
        this.Token= token
    }

}
