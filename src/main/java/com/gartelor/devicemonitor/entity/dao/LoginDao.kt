/*
 * Login response fields on top of BaseResponse. Only id is mutable; the other vals stay null
 * unless set reflectively.
 */
package com.gartelor.devicemonitor.entity.dao

import com.gartelor.devicemonitor.entity.BaseResponse

class LoginDao:BaseResponse() {

    var  id:Long ? = null


    val EPID: Int ? = null
    val Token: String ? = null
    val WkID: Int ? = null//用户ID
    val WkName: String ? = null//用户名称
    val DeptName:String? = null//科室名称
    val EName:String? = null//企业名称
    val PushCode:String? = null
}
