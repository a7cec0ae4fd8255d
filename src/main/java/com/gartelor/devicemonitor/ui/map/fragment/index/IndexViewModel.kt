/*
 * Backs the main index screen: click commands bound in the layout either change observable fields
 * directly or post one-shot UIC events that the fragment observes to open panels and navigate. The
 * company panel is built from one API call cached in allData, then filtered, grouped by pinyin
 * initial and split into three lists: items, section headers and anchor letters. Each onResume
 * refreshes messages, the version check and the two exception summaries; picking a company reruns
 * the summaries with the new selectCompanyId. A response code of 2 on any request restarts the
 * application, turns off auto login and clears the stored user.
 */
package com.gartelor.devicemonitor.ui.map.fragment.index

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppApplication
import com.gartelor.devicemonitor.data.ApiRepository
import com.gartelor.devicemonitor.data.LocalRepository
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.AppCfgPullEntity
import com.gartelor.devicemonitor.entity.dao.LoginDao
import com.gartelor.devicemonitor.entity.dao.MessageDao
import com.gartelor.devicemonitor.entity.model.VPModel
import com.gartelor.devicemonitor.entity.response.FJMonitorVPExcSum
import com.gartelor.devicemonitor.entity.response.MDMonitorVPExcSum
import com.gartelor.devicemonitor.entity.response.MonitorVPEntListResponse
import com.gartelor.devicemonitor.entity.response.MonitorVPExcpMsgResponse
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.ui.login.LoginActivity
import com.gartelor.devicemonitor.ui.privacy.PrivacyActivity
import com.gartelor.devicemonitor.ui.repass.RepassActivity
import com.gartelor.devicemonitor.utils.AppUtils
import com.google.gson.Gson
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import frame.energy.mvvm.base.BaseViewModel
import frame.energy.mvvm.binding.command.BindingAction
import frame.energy.mvvm.binding.command.BindingCommand
import frame.energy.mvvm.binding.command.BindingConsumer
import frame.energy.mvvm.binding.viewadapter.recyclerview.ViewAdapter
import frame.energy.mvvm.bus.event.SingleLiveEvent
import frame.energy.mvvm.http.ApiDisposableObserver
import frame.energy.mvvm.http.NetworkUtil
import frame.energy.mvvm.utils.DateUtils
import frame.energy.mvvm.utils.RxUtils
import frame.energy.mvvm.utils.StringUtils
import frame.energy.mvvm.utils.ToastUtils
import frame.energy.mvvm.view.iDecoration.DecorationBean
import frame.energy.mvvm.view.iDecoration.SectionDecoration
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import net.sourceforge.pinyin4j.PinyinHelper
import java.util.Date
import java.util.Locale

/**
 * mLocal provides the stored login (token, WkID, EPID) and message state. Each request method
 * reads the repository through the base class's model and returns without doing anything when it
 * is null.
 */
class IndexViewModel(
    application: Application,
    repository: ApiRepository?,
    private val mLocal: LocalRepository?
) : BaseViewModel<ApiRepository>(
    application,
    repository
) {
    //界面事件，Fragment上的点击事件，用于Fragment切换和状态变更
    inner class UIC {
        val showUserInfo: SingleLiveEvent<Boolean> = SingleLiveEvent() // 显示用户信息界面
        val showCompanySelect: SingleLiveEvent<Boolean> = SingleLiveEvent() // 显示单位选择界面
        val reloadDevList: SingleLiveEvent<Boolean> = SingleLiveEvent() // 重载设备列表
        val gotoSearch: SingleLiveEvent<Boolean> = SingleLiveEvent() // 跳转搜索
        val gotoCollect: SingleLiveEvent<DevType> = SingleLiveEvent() // 跳转汇总
        val gotoMessage: SingleLiveEvent<Boolean> = SingleLiveEvent() // 跳转消息
        val mapToggleTag: SingleLiveEvent<Boolean> = SingleLiveEvent() // 定位到自身位置
        /**
         * Carries the anchor letter that was tapped, for the fragment to scroll the company list
         * to.
         */
        val setAnchor: SingleLiveEvent<String> = SingleLiveEvent() // 单位列表锚点
        /**
         * Carries the EPID of the company just picked in the company panel.
         */
        val companyChange: SingleLiveEvent<Int> = SingleLiveEvent()
    }

    /**
     * Created once per view model, so the fragment keeps observing the same event objects for the
     * view model's whole life.
     */
    val uic = UIC()

    //搜索时传递的点击Tag
    var searchEvent: Int = 0

    //地图切换开关
    var mapToggle: ObservableField<Boolean> = ObservableField(true)

    //登录用户信息
    val userInfo: ObservableField<LoginDao> = ObservableField()

    //单位列表相关
    //选中的单位
    val selectCompanyName = ObservableField(mLocal?.getLoginInfo()?.EName)
    /**
     * Starts as the logged-in user's own EPID. getFjErrData and getMdErrData read it when they are
     * called, so changing it redirects the next summary requests.
     */
    val selectCompanyId = ObservableField(mLocal?.getLoginInfo()?.EPID)
    val companySelectScrollChange: BindingCommand<ViewAdapter.ScrollDataWrapper> = BindingCommand(BindingConsumer { }) // 滚动事件
    var scrollLock = 0 //滚动锁
    val companySelectStateChange: BindingCommand<Int> =
        BindingCommand(BindingConsumer {
            // Only the idle state is handled: once scrolling stops, scrollLock goes back to 0.
            if (it == RecyclerView.SCROLL_STATE_IDLE) {
                //滚动停止
                scrollLock = 0
            }
        })
    /**
     * The adapter binds to this merge wrapper, and init inserts companySelectList into it.
     * Clearing or filling the private list in fmtCompanySelect therefore shows up in the
     * RecyclerView.
     */
    val companySelectMergeList = MergeObservableList<VPModel>()
    private val companySelectList = ObservableArrayList<VPModel>()
    /**
     * Each row uses item_company_info with the VPModel as the viewModel variable, plus its own
     * click command bound as companySelectClick.
     */
    val companySelectItemBind: OnItemBind<VPModel> =
        OnItemBind<VPModel> { itemBinding: ItemBinding<*>, _, _ ->
            //布局变量id与点击命令变量id
            itemBinding.set(BR.viewModel, R.layout.item_company_info)
                .bindExtra(
                    BR.companySelectClick,
                    BindingCommand(BindingConsumer<VPModel> { t ->
                        selectCompanyName.set(t.ENAME)
                        // The id is set before the two summary calls because both read
                        // selectCompanyId. The panel is closed and companyChange is posted first,
                        // so the fragment reacts before the new flags arrive.
                        selectCompanyId.set(t.EPID)
                        uic.companyChange.value = t.EPID
                        uic.showCompanySelect.setValue(false)
                        getMdErrData()
                        getFjErrData()
                    }))
        }

    //单位列表锚点
    val pinYinList = ObservableArrayList<DecorationBean>()
    val anchorSelectMergeList = MergeObservableList<String>()
    private val anchorSelectList = ObservableArrayList<String>()
    val anchorSelectItemBind: OnItemBind<String> =
        OnItemBind<String> { itemBinding: ItemBinding<*>, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.item_anchor)
                .bindExtra(
                    BR.anchorSelectClick,
                    BindingCommand(BindingConsumer<String> { t ->
                        if (t != "") {
                            uic.setAnchor.value = t
                        } else {
                            ToastUtils.showShort("锚点错误！")
                        }
                    })
                )
        }
    /**
     * The decoration looks up header text by adapter position in pinYinList. This works because
     * fmtCompanySelect adds exactly one DecorationBean per company, in the same sorted order as
     * companySelectList.
     */
    val sectionDecoration = SectionDecoration(
        pinYinList,
        application,
        object : SectionDecoration.DecorationCallback {
            override fun getGroupId(position: Int): String {
                // Negative positions such as RecyclerView.NO_POSITION (-1) and beans with null
                // text both fall back to the "#" group, so the decoration never gets a null id.
                return if (position > -1) {
                    if (pinYinList.get(position).text != null)
                        pinYinList.get(position).text!!
                    else "#"
                } else {
                    "#"
                }
            }

            override fun getGroupFirstLine(position: Int): String {
                return if (position > -1) {
                    if (pinYinList.get(position).text != null)
                        pinYinList.get(position).text!!
                    else "#"
                } else {
                    "#"
                }
            }

            override fun onGroupChange(group: String) {}
        }
    )

    /**
     * This block runs after the property initializers above it. The two insertList calls link the
     * private lists to their merge wrappers once; later calls only change the inner lists.
     * mapToggleTag starts at mapToggle's initial value, true.
     */
    init {
        //界面控制管理领域
        //关闭用户信息
        uic.showUserInfo.setValue(false)
        //关闭单位选择
        uic.showCompanySelect.setValue(false)
        //关闭搜索
        uic.gotoSearch.setValue(false)
        //定位到自身位置
        uic.mapToggleTag.setValue(mapToggle.get())
        //获取登录用户信息
        userInfo.set(mLocal?.getLoginInfo())
        //单位选择绑定
        companySelectMergeList.insertList(companySelectList)
        //单位列表锚点列表绑定
        anchorSelectMergeList.insertList(anchorSelectList)
    }

    //切换地图界面
    val changeMapToggle: BindingCommand<Any> = BindingCommand(BindingAction {
        // Posts true only when mapToggle is false or null. With the initial value of true, a click
        // does nothing.
        if (mapToggle.get() != true) {
            uic.mapToggleTag.setValue(true)
        }
    })

    //显示用户信息
    val showUserInfoClick: BindingCommand<Any> = BindingCommand(BindingAction {
        uic.showUserInfo.setValue(true)
    })

    //隐藏用户信息
    val hideUserInfoClick: BindingCommand<Any> = BindingCommand(BindingAction {
        uic.showUserInfo.setValue(false)
    })

    //重置登录密码跳转
    val gotoRepass = BindingCommand<Any>(BindingAction {
        startActivity(RepassActivity::class.java)
    })

    //主显示状态
    var mainDataState: ObservableField<DevType> = ObservableField()

    //切换地图集合展示
    val homeClick = BindingCommand<Any>(BindingAction {
        // Works as a back button first: while a device view (valve or buried) is shown, it returns
        // to the map. Only with no device view does it open the company panel, and only for users
        // whose EPID is 10001 and when the panel is not already open.
        if (mainDataState.get() != null) {
            //返回地图界面
            mainDataState.set(null)
        } else {
            //是否管理员
            val isAdmin = userInfo.get()?.EPID == 10001
            if (isAdmin && uic.showCompanySelect.value != true) {
                //打开单位选择界面
                uic.showCompanySelect.setValue(true)
            }
        }
    })

    //关闭单位选择界面
    var hideCompanySelectClick = BindingCommand<Any>(BindingAction {
        uic.showCompanySelect.setValue(false)
    })

    //切换维护状态阀井
    val selectValve = BindingCommand<Any>(BindingAction {
        mainDataState.set(DevType.VALVE_PIT)
    })

    //切换维护状态埋地
    val selectBuried = BindingCommand<Any>(BindingAction {
        mainDataState.set(DevType.BURIED_PIT)
    })

    //重新加载地图设备
    val reloadDevList = BindingCommand<Any>(BindingAction {
        // Besides asking the fragment to reload map devices, it also fetches new exception
        // messages.
        uic.reloadDevList.setValue(true)
        getMessage()
    })

    //跳转搜索界面
    val gotoSearchClick = BindingCommand<Int>(BindingConsumer {
        // The tag is stored before the event is posted, so the fragment can read searchEvent when
        // it handles gotoSearch.
        searchEvent = it
        uic.gotoSearch.setValue(true)
    })

    //长按跳转汇总
    val gotoCollectLongClick = BindingCommand<DevType>(BindingConsumer {
        uic.gotoCollect.setValue(it)
    })

    //跳转消息界面
    val gotoMessage = BindingCommand<Any>(BindingAction {
        uic.gotoMessage.setValue(true)
    })

    //退出登录
    val logout = BindingCommand<Any>(BindingAction {
        // The stored user is cleared and auto login turned off before LoginActivity starts, so the
        // login screen does not sign back in. finish() then closes the current screen.
        mLocal?.cleanInfoUser()
        mLocal?.autoLogin(false)
        startActivity(LoginActivity::class.java)
        finish()
    })

    //查找单位
    val searchCompanyBtnClick = BindingCommand<Any>(BindingAction {
        // The button works as a toggle. When there is query text it only empties the field. When
        // the field is already empty it rebuilds the list from allData without a filter.
        if (StringUtils.hasText(companyQueryText.get())) {
            companyQueryText.set("")
        } else {
            fmtCompanySelect()
        }
    })

    //单位列表状态控制
    var getAllCompanyDataState = ObservableField<DataState>(DataState.NO_DATA)

    /**
     * 查询单位名称
     * 用于单位列表筛选
     */
    val companyQueryText = ObservableField<String>("")

    //单位列表原始数据
    private var allData: List<VPModel>? = null

    //获取单位列表数据
    fun getAllCompany() {
        // Without a stored token or a repository the request is skipped, and the list state stays
        // as it was.
        val token = mLocal?.getLoginInfo()?.Token ?: return
        val model = model ?: return
        model.monitorVPEntList(token)
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.exceptionTransformer())
            ?.doOnSubscribe(this)
            ?.doOnSubscribe {
                // The list is cleared when the request starts, so the panel shows loading with no
                // old rows.
                getAllCompanyDataState.set(DataState.LOADING_DATA)
                companySelectList.clear()
            }
            ?.subscribe(object : ApiDisposableObserver<MonitorVPEntListResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getAllCompanyDataState.set(DataState.NO_DATA)
                    companySelectList.clear()
                }

                override fun onResult(
                    headers: Map<String, String>?,
                    response: MonitorVPEntListResponse?
                ) {
                    // Code 0 with a non-empty list replaces the allData cache and formats it. An
                    // empty list sets NO_DATA but keeps the previous allData. Code 2 is the
                    // expired-session path; any other code empties the visible list.
                    when (response?.code) {
                        //成功
                        0 -> {
                            val list = response?.list
                            if (list != null && list.size > 0) {
                                allData = list
                                getAllCompanyDataState.set(DataState.HAS_DATA)
                                fmtCompanySelect()
                            } else {
                                getAllCompanyDataState.set(DataState.NO_DATA)
                            }
                        }
                        //失败
                        2 -> {
                            getApplication<AppApplication>().restartApplication()
                            mLocal?.autoLogin(false)
                            mLocal?.cleanInfoUser()
                            ToastUtils.showLong("身份信息已过期")
                        }
                        else -> {
                            getAllCompanyDataState.set(DataState.NO_DATA)
                            companySelectList.clear()
                        }
                    }
                }
            })
    }

    //格式化单位列表
    fun fmtCompanySelect() {
        // All three lists are cleared first, so every call rebuilds them from allData and the
        // current query. Nothing is carried over from the last call.
        pinYinList.clear()
        companySelectList.clear()
        anchorSelectList.clear()

        val list = arrayListOf<VPModel>()
        // The filter is a case-sensitive substring match on ENAME. Companies with a null ENAME
        // never match a non-empty query.
        if (companyQueryText.get() != null && companyQueryText.get() != "") {
            allData?.also {
                for (e in it) {
                    if (e.ENAME?.contains(companyQueryText.get()!!) == true) {
                        list.add(e)
                    }
                }
            }
        } else {
            allData?.also {
                list.addAll(it)
            }
        }
        val companyList = arrayListOf<VPModel>()
        val decorationList = arrayListOf<DecorationBean>()

        for (model in list) {
            //非汉字首字或无名称时归入"#"
            val py = if (!model.ENAME.isNullOrEmpty())
                // Only the first character of the name is converted. pinyin4j returns null for
                // characters that are not Chinese, so names that start with Latin letters or
                // digits also go under "#". For a character with several readings, only the first
                // reading is used.
                PinyinHelper.toHanyuPinyinStringArray(model.ENAME!![0]) ?: arrayOf("#")
            else arrayOf("#")
            model.py = py[0][0]
            // py[0][0] is the first letter of the first reading, for example 'z' from "zhong1".
            // Upper-casing it gives 'Z', which becomes both the sort key and the group label.
            model.py = model.py!!.uppercase(Locale.getDefault())[0]
            companyList.add(model)
        }
        //排序
        if (companyList.size > 1) {
            // sortBy is stable, so companies keep their server order inside each letter. '#' sorts
            // before 'A'..'Z' because its char code is lower.
            companyList.sortBy {
                it.py
            }
        }
        //生成拼音分组和锚点
        for (model in companyList) {
            // Each company gets one decoration entry, but an anchor is added only when its letter
            // differs from the last anchor. This removes duplicates because the list is sorted.
            // Example: initials #, A, A, B give 4 decorations and the anchors [#, A, B].
            decorationList.add(DecorationBean("${model.py}"))
            if (anchorSelectList.size > 0) {
                if ("${model.py}" != anchorSelectList[anchorSelectList.size - 1]) {
                    anchorSelectList.add("${model.py}")
                }
            } else {
                anchorSelectList.add("${model.py}")
            }
        }
        pinYinList.addAll(decorationList)
        companySelectList.addAll(companyList)

        // The state reflects the filtered result, so a query that matches nothing shows NO_DATA
        // even when allData has entries.
        if (companySelectList.size == 0) {
            getAllCompanyDataState.set(DataState.NO_DATA)
        } else {
            getAllCompanyDataState.set(DataState.HAS_DATA)
        }
    }

    val hasMessage = ObservableBoolean(false)

    //获取异常设备消息
    @SuppressLint("SimpleDateFormat")
    private fun getMessage() {
        // Token, WkID, EPID and the time of the previous fetch all come from the local store. The
        // stored time is sent as the start time for this request.
        val model = model ?: return
        val token = mLocal?.getLoginInfo()?.Token!!
        val emUserId = mLocal!!.getLoginInfo()?.WkID!!
        val epid = mLocal.getLoginInfo()?.EPID!!
        val startTime = mLocal.getMessageGetTime()!!
        model.monitorVPExcpMsg(
            token,
            emUserId,
            epid,
            startTime
        )?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.exceptionTransformer())
            ?.doOnSubscribe(this)
            ?.subscribe(object : ApiDisposableObserver<MonitorVPExcpMsgResponse>() {
                override fun onResult(
                    headers: Map<String, String>?,
                    response: MonitorVPExcpMsgResponse?
                ) {
                    // Code 2 is handled as an expired session, the same way as in the other
                    // requests.
                    if (response?.code == 2) {
                        getApplication<AppApplication>().restartApplication()
                        mLocal!!.autoLogin(false)
                        mLocal.cleanInfoUser()
                        ToastUtils.showLong("身份信息已过期")
                    } else {
                        if (response?.code == 0) {
                            val list = response?.list
                            if (list != null && list.size > 0) {
                                val messageList = arrayListOf<MessageDao>()
                                list.forEach {
                                    messageList.add(
                                        MessageDao(it)
                                    )
                                }
                                // Each returned item is wrapped in a MessageDao and saved. An
                                // empty or missing list leaves the stored messages as they are.
                                mLocal!!.setMessageList(messageList)
                            }
                        }
                    }
                }

                // Under the RxJava contract onComplete does not run after onError. So the fetch
                // time moves to now only after a completed request, and the badge state is
                // refreshed from the store.
                override fun onComplete() {
                    mLocal!!.setMessageGetTime(
                        DateUtils.dateStr(Date(), "yyyy-MM-dd HH:mm:ss"))
                    getHasMsgState()
                }

                // Errors are ignored and super is not called. The stored fetch time is kept, so
                // the next call asks again from the same start time.
                override fun onError(e: Throwable) {
                }

            })
    }

    //获取消息列表状态控制
    fun getHasMsgState() {
        // Copies the repository's message flag into hasMessage, which drives the badge. Nothing
        // happens without mLocal.
        mLocal?.run {
            val state = this.getHasMsgState()
            hasMessage.set(state)
        }
    }

    //检查版本
    val appVersionClick = BindingCommand<Any>(BindingAction {
        // The XUpdate flow starts only after checkAppVersion has found a version name that differs
        // from the installed one. Otherwise the user is told the app is up to date.
        if (appHasUpdate.get()) {
            getAppVersion()
        } else {
            ToastUtils.showShort("已是最新版本")
        }
    })

    //app更新解析
    private val iUpdateParser = object : IUpdateParser {
        // Both parseJson overloads build the same UpdateEntity. hasUpdate comes from appHasUpdate
        // rather than from the JSON, and the force flag is set whenever isForce is not 0.
        override fun parseJson(json: String): UpdateEntity {
            return getParseResult(json)
        }

        private fun getParseResult(json: String): UpdateEntity {
            val appCfgPullEntity = Gson().fromJson(json, AppCfgPullEntity::class.java)
            // The download URL is the network base URL followed directly by the apkUrl from the
            // JSON, with no separator added.
            return UpdateEntity()
                .setHasUpdate(appHasUpdate.get())
                .setIsIgnorable(false)
                .setVersionCode(1)
                .setForce(appCfgPullEntity.isForce != 0)
                .setVersionName(appCfgPullEntity.vcode)
                .setUpdateContent(appCfgPullEntity.comm)
                .setDownloadUrl("${NetworkUtil.getUrl()}${appCfgPullEntity.apkUrl}")
                .setSize(0)
        }

        override fun parseJson(json: String, callback: IUpdateParseCallback) {
            callback.onParseResult(getParseResult(json))
        }

        // Returns false, so parsing runs synchronously through the single-argument parseJson.
        override fun isAsyncParser(): Boolean {
            return false
        }
    }

    //app版本校验
    private fun getAppVersion() {
        // The update URL is relative. The checker shows a progress dialog before the check and
        // dismisses it after, and shows a toast when no new version is found.
        XUpdate.newBuild(getApplication())
            .updateUrl("api/AppCfg/CfgPull")
            .updateChecker(object : DefaultUpdateChecker() {
                override fun onBeforeCheck() {
                    super.onBeforeCheck()
                    showDialog("新版本检索中...")
                }

                override fun noNewVersion(throwable: Throwable) {
                    ToastUtils.showShort("未发现新版本")
                }

                override fun onAfterCheck() {
                    super.onAfterCheck()
                    dismissDialog()
                }
            })
            .updateParser(iUpdateParser).update()
    }

    /**
     * Read once when the view model is built, and compared as a plain string with the server's
     * vcode.
     */
    val versionName: String = AppUtils.getVersionName(getApplication())
    //是否存在可用更新
    val appHasUpdate = ObservableBoolean(false)

    //检查当前版本
    private fun checkAppVersion() {
        val model = model ?: return
        model.checkAppVersion()
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.exceptionTransformer())
            ?.doOnSubscribe(this)
            ?.subscribe(object : ApiDisposableObserver<AppCfgPullEntity>() {
                override fun onResult(
                    headers: Map<String, String>?,
                    response: AppCfgPullEntity?
                ) {
                    when (response?.code) {
                        0 -> {
                            // Any difference counts as an update, not only a higher version. For
                            // example, local "1.2.0" against server "1.1.9" still sets
                            // appHasUpdate to true.
                            if (versionName != response?.vcode) {
                                appHasUpdate.set(true)
                                // A forced update (isForce == 1) starts the XUpdate flow right
                                // away, without waiting for a click.
                                if (response?.isForce == 1)
                                    getAppVersion()
                            } else {
                                appHasUpdate.set(false)
                            }
                        }
                        // Unlike the other requests, code 2 here only clears the update flag and
                        // does not end the session.
                        2 -> {
                            appHasUpdate.set(false)
                        }
                        else -> {
                            appHasUpdate.set(false)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    appHasUpdate.set(false)
                }
            })
    }

    //隐私协议
    val appPrivacyClick = BindingCommand<Any>(BindingAction {
        startActivity(PrivacyActivity::class.java)
    })

    //FJ设备异常状态
    val fjErr = ObservableBoolean(false)

    @SuppressLint("CheckResult")
    fun getFjErrData() {
        val token = mLocal?.getLoginInfo()?.Token ?: return
        // The flag is reset before the request is sent. It stays false while loading and on any
        // failure, and becomes true only when a fresh response has a non-zero counter.
        fjErr.set(false)
        val model = model ?: return
        model.getMonitorVPExcSum(token, selectCompanyId.get()!!)
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.exceptionTransformer())
            ?.doOnSubscribe(this)
            ?.subscribe(object : ApiDisposableObserver<FJMonitorVPExcSum>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    fjErr.set(false)
                }

                override fun onResult(
                    headers: Map<String, String>?,
                    response: FJMonitorVPExcSum?
                ) {
                    when (response?.code) {
                        0 -> {
                            val model = response?.model
                            if (model != null) {
                                // Any one of the seven counters being non-zero marks FJ devices as
                                // faulty. When all are zero the flag stays at the false set before
                                // the request.
                                if ((model.ALARML != 0) || (model.ALARMH != 0) || (model.COVER != 0) || (model.BATTERY != 0) || (model.DEVOUT != 0) || (model.WATER != 0) || (model.SENSE != 0)) {
                                    fjErr.set(true)
                                }
                            } else {
                                // A successful code with no model shows the server's message as a
                                // toast.
                                ToastUtils.showShort(response?.message)
                                fjErr.set(false)
                            }
                        }
                        2 -> {
                            getApplication<AppApplication>().restartApplication()
                            mLocal!!.autoLogin(false)
                            mLocal.cleanInfoUser()
                            ToastUtils.showLong("身份信息已过期")
                        }
                        else -> {
                            ToastUtils.showShort(response?.message)
                            fjErr.set(false)
                        }
                    }
                }
            })
    }

    //MD设备异常状态
    val mdErr = ObservableBoolean(false)

    @SuppressLint("CheckResult")
    fun getMdErrData() {
        val token = mLocal?.getLoginInfo()?.Token ?: return
        // Same reset-then-request pattern as getFjErrData, but for MD devices, and driven by the
        // same selectCompanyId.
        mdErr.set(false)
        val model = model ?: return
        model.getMdMonitorVPExcSum(token, selectCompanyId.get()!!)
            ?.compose(RxUtils.schedulersTransformer())
            ?.compose(RxUtils.exceptionTransformer())
            ?.doOnSubscribe(this)
            ?.subscribe(object : ApiDisposableObserver<MDMonitorVPExcSum>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mdErr.set(false)
                }

                override fun onResult(
                    headers: Map<String, String>?,
                    response: MDMonitorVPExcSum?
                ) {
                    when (response?.code) {
                        0 -> {
                            val model = response?.model
                            if (model != null) {
                                // Six MD counters are checked here. Any non-zero counter sets
                                // mdErr.
                                if ((model.AlarmL != 0) || (model.AlarmH != 0) || (model.Battery != 0) || (model.DevOut != 0) || (model.Offset != 0) || (model.Vib != 0)) {
                                    mdErr.set(true)
                                }
                            } else {
                                ToastUtils.showShort(response?.message)
                                mdErr.set(false)
                            }
                        }
                        2 -> {
                            getApplication<AppApplication>().restartApplication()
                            mLocal!!.autoLogin(false)
                            mLocal.cleanInfoUser()
                            ToastUtils.showLong("身份信息已过期")
                        }
                        else -> {
                            ToastUtils.showShort(response?.message)
                            mdErr.set(false)
                        }
                    }
                }
            })
    }

    /**
     * Every time the screen resumes, four independent requests are started. They are not chained,
     * so their results can arrive in any order.
     */
    override fun onResume() {
        super.onResume()
        getMessage()
        checkAppVersion()
        getMdErrData()
        getFjErrData()
    }
}
