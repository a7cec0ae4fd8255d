/*
 * Keeps the app's local state in two stores behind LocalDataSource: flags and strings go to
 * SharedPreferences through SPUtils under keys sharing one prefix, while login records and push
 * messages live in boxes fetched from AppApplication. A single instance is created under
 * double-checked locking. The application passed in must be an AppApplication, because each box
 * access casts it.
 */
package com.gartelor.devicemonitor.data.source.local

import android.app.Application
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.source.LocalDataSource
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.entity.dao.MessageDao
import com.gartelor.devicemonitor.entity.dao.MessageDao_
import frame.energy.mvvm.utils.SPUtils

class LocalSpDataSourceImpl private constructor(val application: Application) : LocalDataSource {

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to the unlocked first check in
         * other threads.
         */
        @Volatile
        private var INSTANCE: LocalSpDataSourceImpl? = null

        private const val BASE_KEY = "RISER_DETECTION_"
        private const val FIRST = "${BASE_KEY}FIRST"

        private const val AGREE_PRIVACY = "${BASE_KEY}AGREE_PRIVACY"

        private const val LOGIN_NAME = "${BASE_KEY}LOGIN_NAME"

        private const val PASSWORD = "${BASE_KEY}PASSWORD"

        private const val AUTO_LOGIN = "${BASE_KEY}AUTO_LOGIN"

        private const val MESSAGE_GET_TIME = "${BASE_KEY}MESSAGE_GET_TIME"


        /**
         * Only the first caller's application is kept; later arguments are ignored until
         * destroyInstance clears the instance.
         */
        fun getInstance(application: Application): LocalSpDataSourceImpl =
                INSTANCE ?: synchronized(LocalSpDataSourceImpl::class.java) {
                    INSTANCE ?: LocalSpDataSourceImpl(application).also { INSTANCE = it }
                }

        fun destroyInstance() {
            INSTANCE = null
        }
    }


    /**
     * Returns true only on the very first call: the default true is read, false is stored at once,
     * and every later call returns false.
     */
    override fun getFirstFlag(): Boolean {
        return if (SPUtils.getInstance()!!.getBoolean(FIRST, true)) {
            SPUtils.getInstance()!!.put(FIRST, false)
            true
        } else false
    }

    override fun saveAgreePrivacy(flag: Boolean) {
        SPUtils.getInstance()!!.put(AGREE_PRIVACY, flag)
    }

    override fun getAgreePrivacy(): Boolean {
        return SPUtils.getInstance()!!.getBoolean(AGREE_PRIVACY, false)
    }

    /**
     * Clearing the box before putting keeps at most one login record, which getLoginInfo reads
     * back as element 0.
     */
    override fun saveLoginInfo(info: LoginDao) {
        (application as AppApplication).getLoginBox()?.removeAll()
        (application as AppApplication).getLoginBox()?.put(info)
    }

    /**
     * Null when the box is unavailable or holds no record.
     */
    override fun getLoginInfo(): LoginDao? {
        val list = (application as AppApplication).getLoginBox()?.all
        if (list != null && list.size > 0) {
            return list[0]
        }
        return null
    }

    override fun cleanInfoUser() {
        (application as AppApplication).getLoginBox()?.removeAll()
    }

    override fun saveLoginName(loginName: String) {
        SPUtils.getInstance()!!.put(LOGIN_NAME, loginName)
    }

    override fun getLoginName(): String? {
        return SPUtils.getInstance()!!.getString(LOGIN_NAME, "")
    }

    /**
     * A null password is ignored and leaves any stored one in place; cleanPassword overwrites it
     * instead.
     */
    override fun savePassword(password: String?) {
        if (password != null) {
            SPUtils.getInstance()!!.put(PASSWORD, password)
        }
    }

    override fun getPassword(): String? {
        return SPUtils.getInstance()!!.getString(PASSWORD, "")
    }

    override fun cleanPassword() {
        SPUtils.getInstance()!!.put(PASSWORD, "")
    }

    /**
     * As with savePassword, null leaves the stored flag unchanged.
     */
    override fun autoLogin(auto: Boolean?) {
        if (auto != null) {
            SPUtils.getInstance()!!.put(AUTO_LOGIN, auto)
        }
    }

    /**
     * Reads false when auto-login was never stored.
     */
    override fun autoLogin(): Boolean? {
        return SPUtils.getInstance()!!.getBoolean(AUTO_LOGIN, false)
    }

    override fun setMessageGetTime(time: String) {
        SPUtils.getInstance()!!.put(MESSAGE_GET_TIME, time)
    }

    /**
     * No default is passed here, unlike the other string getters.
     */
    override fun getMessageGetTime(): String? {
        return SPUtils.getInstance()!!.getString(MESSAGE_GET_TIME)
    }

    override fun updateMessage(messageDao: MessageDao) {
        (application as AppApplication).getMessageBox()?.put(messageDao)

    }

    override fun setMessageList(messageList: MutableList<MessageDao>) {
        (application as AppApplication).getMessageBox()?.put(messageList)
    }

    /**
     * Pages are zero-based over messages sorted newest first by push time: pageIndex 2 with
     * pageSize 20 skips 40 rows and returns up to 20. The trailing !! throws when the box is
     * unavailable.
     */
    override fun getMessageList(pageIndex: Long, pageSize: Long): MutableList<MessageDao> {
        return (application as AppApplication).getMessageBox()?.query()
            ?.orderDesc(MessageDao_.messagePushTime)?.build()?.find(
                pageIndex * pageSize, pageSize
            )!!
    }

    /**
     * True when at least one message has read set to false; all unread rows are loaded just to
     * count them.
     */
    override fun getHasMsgState(): Boolean {
        return (application as AppApplication).getMessageBox()?.query()?.equal(
            MessageDao_.read, false
        )?.build()?.find()?.size!! > 0
    }
}
