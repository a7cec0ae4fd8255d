package com.gartelor.devicemonitor.data.source

import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.entity.dao.MessageDao

/**
 * State kept on the device: startup and privacy flags, login info and credentials, and messages.
 * The getters for login info, name, password, auto-login and message time may return null, so
 * callers must handle it. getMessageList returns a non-null list and pages with Long values,
 * unlike the Int paging of the server calls. savePassword accepts null, but saveLoginName does
 * not.
 */
interface LocalDataSource {
    /**
     * 获取首次启动标记
     * @return
     */
    fun getFirstFlag(): Boolean
    /**
     * 存储隐私协议同意
     *
     * @param flag
     */
    fun saveAgreePrivacy(flag: Boolean)

    /**
     * 读取隐私协议同意
     *
     * @return
     */
    fun getAgreePrivacy(): Boolean

    /**
     * save login information
     *
     * @param info
     */
    fun saveLoginInfo(info: LoginDao)

    /**
     * get login user object
     * @return
     */
    fun getLoginInfo(): LoginDao?

    /**
     * clean login info of user data
     */
    fun cleanInfoUser()

    /**
     * save user login name
     * @param loginName
     */
    fun saveLoginName(loginName: String)

    /**
     * get user login name
     * @return
     */
    fun getLoginName(): String?

    /**
     * save user password
     * @param password
     */
    fun savePassword(password: String?)

    /**
     * get user password
     * @return
     */
    fun getPassword(): String?

    /**
     * clean user password
     */
    fun cleanPassword()

    /**
     * Auto login
     * @param auto
     */
    fun autoLogin(auto: Boolean?)

    /**
     * Auto login
     * @return
     */
    fun autoLogin(): Boolean?

    /**
     * set message get time
     *
     * @param time
     */
    fun setMessageGetTime(time: String)

    /**
     * get last message get time
     *
     * @return
     */
    fun getMessageGetTime(): String?

    /**
     * update message
     *
     * @param messageDao
     */
    fun updateMessage(messageDao: MessageDao)

    /**
     * set message list
     *
     * @param messageList message list
     */
    fun setMessageList(messageList: MutableList<MessageDao>)

    /**
     * get message list
     *
     * @param pageIndex page index
     * @param pageSize  page size
     */
    fun getMessageList(pageIndex: Long, pageSize: Long): MutableList<MessageDao>

    /**
     * get has unread message state
     *
     * @return
     */
    fun getHasMsgState(): Boolean

}
