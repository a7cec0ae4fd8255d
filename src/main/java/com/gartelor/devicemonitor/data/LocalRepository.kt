/*
 * Gives the app one shared object for locally stored state. This covers the first-launch and
 * privacy flags, saved login data, the auto-login choice, the message fetch time and the paged
 * message list. Each LocalDataSource call is passed straight to a wrapped source and its result is
 * returned as is. The companion object creates the single instance on the first getInstance call
 * and returns that same one on every later call.
 */
package com.gartelor.devicemonitor.data

import com.gartelor.devicemonitor.data.source.LocalDataSource
import com.gartelor.devicemonitor.data.source.local.LocalSpDataSourceImpl
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.entity.dao.MessageDao

import frame.energy.mvvm.base.BaseModel

class LocalRepository private constructor(private val mLocalDataSource: LocalDataSource) : BaseModel(), LocalDataSource {
    override fun getFirstFlag(): Boolean {
        return mLocalDataSource.getFirstFlag()
    }

    override fun saveAgreePrivacy(flag: Boolean) {
        mLocalDataSource.saveAgreePrivacy(flag)
    }

    override fun getAgreePrivacy(): Boolean {
        return mLocalDataSource.getAgreePrivacy()
    }

    override fun saveLoginInfo(info: LoginDao) {
        mLocalDataSource.saveLoginInfo(info)
    }

    override fun getLoginInfo(): LoginDao? {
        return mLocalDataSource.getLoginInfo()
    }

    override fun cleanInfoUser() {
        mLocalDataSource.cleanInfoUser()
    }

    override fun saveLoginName(loginName: String) {
        mLocalDataSource.saveLoginName(loginName)
    }

    override fun getLoginName(): String? {
        return mLocalDataSource.getLoginName()
    }

    override fun savePassword(password: String?) {
        mLocalDataSource.savePassword(password)
    }

    override fun getPassword(): String? {
        return mLocalDataSource.getPassword()
    }

    override fun cleanPassword() {
        mLocalDataSource.cleanPassword()
    }

    /**
     * The two autoLogin overloads split writing and reading: this one stores the nullable choice,
     * and the no-argument one returns it, possibly null.
     */
    override fun autoLogin(auto: Boolean?) {
        mLocalDataSource.autoLogin(auto)
    }

    override fun autoLogin(): Boolean? {
        return mLocalDataSource.autoLogin()
    }

    override fun setMessageGetTime(time: String) {
        mLocalDataSource.setMessageGetTime(time)
    }

    override fun getMessageGetTime(): String? {
        return mLocalDataSource.getMessageGetTime()
    }

    override fun updateMessage(messageDao: MessageDao) {
        mLocalDataSource.updateMessage(messageDao)
    }

    override fun setMessageList(messageList: MutableList<MessageDao>) {
        mLocalDataSource.setMessageList(messageList)
    }

    override fun getMessageList(pageIndex: Long, pageSize: Long): MutableList<MessageDao> {
        return mLocalDataSource.getMessageList(pageIndex, pageSize)
    }

    override fun getHasMsgState(): Boolean {
        return mLocalDataSource.getHasMsgState()
    }

    companion object {
        // 用变量存储 LocalRepository 单例
        @Volatile
        private var INSTANCE: LocalRepository? = null

        // 单例获取 LocalRepository 方法
        fun getInstance(localDataSource: LocalSpDataSourceImpl?): LocalRepository? {
            if (INSTANCE == null) {
                synchronized(LocalRepository::class.java) {
                    if (INSTANCE == null) {
                        // The argument is used only here, on the first call. A null throws
                        // NullPointerException from !!, and the object is cast to LocalDataSource,
                        // so it must implement that interface or the cast throws
                        // ClassCastException. Arguments on later calls are ignored.
                        INSTANCE = LocalRepository(localDataSource!! as LocalDataSource)
                    }
                }
            }
            return INSTANCE
        }
    }
}
