package com.gartelor.devicemonitor.ui.map.fragment.collectBuriedErrList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.FragmentCollectBuriedErrListBinding
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.ErrTypeBuried
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.MapActivity
import frame.energy.mvvm.base.BaseFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The device type and error type passed in here are kept in the arguments, so a fragment that the
 * system recreates has them too. They are copied into the view model in initData and sent again
 * with every search.
 */
class CollectBuriedErrListFragment() : BaseFragment<FragmentCollectBuriedErrListBinding, CollectBuriedErrListViewModel>() {

    constructor(devType: DevType, errTypeBuried: ErrTypeBuried) : this() {
        arguments = Bundle().apply {
            putSerializable("devType", devType)
            putSerializable("errTypeBuried", errTypeBuried)
        }
    }

    private val devType get() = requireArguments().getSerializable("devType") as DevType
    private val errTypeBuried get() = requireArguments().getSerializable("errTypeBuried") as ErrTypeBuried
    private var loadingDis: Disposable? = null

    override fun initViewModel(): CollectBuriedErrListViewModel? {
        //注意：使用的不是get(),是getInstance(),这里要使用AppViewModelFactory
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        // With no factory this returns null, and BaseFragment falls back to its default
        // ViewModelProvider.
        return if (factory != null) ViewModelProvider(this, factory).get(CollectBuriedErrListViewModel::class.java) else null
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_collect_buried_err_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        viewModel?.searchAllData((requireActivity() as MapActivity).selectCompany, devType, errTypeBuried)
        viewModel?.uic?.gotoDevDetail?.observe(viewLifecycleOwner, {
            // Null events are ignored. VALVE_PIT devices open the detail under COLLECT_VALVE, and
            // every other type opens it under COLLECT_BURIED.
            if (it != null && requireActivity() is MapActivity) (requireActivity() as MapActivity).gotoDetail(it, if (devType == DevType.VALVE_PIT) FragmentTag.COLLECT_VALVE else FragmentTag.COLLECT_BURIED)
        })
    }

    override fun initData() {
        super.initData()
        viewModel?.errTypeBuried = errTypeBuried
        viewModel?.devType = devType
    }

    /**
     * 设置搜索的关键字
     * @param queryText String
     */
    fun setSearchData(queryText: String?) {
        // An unchanged query skips refiltering, so the rows already shown and the current page are
        // kept.
        if(viewModel?.queryText != queryText){
        viewModel?.queryText = queryText
        viewModel?.filterData()
        }
    }

    /**
     * 加载数据
     */
    fun loadingData() {
        // The search starts 200 ms later on the main thread, and selectCompany is read at that
        // moment.
        loadingDis = Observable.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                viewModel?.searchAllData((requireActivity() as MapActivity).selectCompany, devType, errTypeBuried)
            }
    }

    override fun onDestroy() {
        // Disposing stops a pending search from reading the activity after this fragment is gone.
        loadingDis?.dispose()
        super.onDestroy()
    }

    /**
     * 清除数据
     */
    fun cleanData() {
        // All three data levels are emptied. pageIndex is left as is, because filterData sets it
        // back to 0 before the next page loads.
        viewModel?.allData = null
        viewModel?.searchData?.clear()
        viewModel?.list?.clear()
        viewModel?.dataState?.set(DataState.NO_DATA)
    }
}
