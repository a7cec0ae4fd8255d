/*
 * Shows the detail card for one buried monitoring point on the map screen as a bottom sheet, picks
 * a date range for its history, and can hand the point to the AMap app for route guidance. The
 * host MapActivity supplies the selected model through render(), which copies it into the
 * ViewModel's data field. The ViewModel asks for UI actions by setting uic LiveData flags to true;
 * each observer here acts on the flag and resets it to false. The ViewModel's cardState
 * ObservableBoolean ties the sheet's expanded state in both directions. initViewObservable must
 * run before currentFragment can re-render, and leaveFragment clears what render set.
 */
package com.gartelor.devicemonitor.ui.map.fragment.detailBuried

import android.app.DatePickerDialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.FragmentDetailBuriedBinding
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.ui.map.fragment.MapFragmentInterface
import com.gartelor.devicemonitor.utils.AMapUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import frame.energy.mvvm.base.BaseFragment
import frame.energy.mvvm.utils.DateSelectUtil
import frame.energy.mvvm.utils.DateUtils
import frame.energy.mvvm.utils.ToastUtils
import java.util.Calendar

class DetailBuriedFragment :
    BaseFragment<FragmentDetailBuriedBinding, DetailBuriedViewModel>(), MapFragmentInterface {
    /**
     * Set once in initViewObservable; currentFragment checks it so render never runs before the
     * ViewModel and views are wired.
     */
    private var isInit = false     // 是否初始化
    /**
     * Seeds the start picker from the ViewModel's startDate when that dialog is first built.
     */
    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()

    /**
     * Each dialog is built on its first request and then reused, so the calendar seed is read only
     * once per fragment instance.
     */
    private var startSelect: DatePickerDialog? = null
    private var endSelect: DatePickerDialog? = null

    /**
     * The sheet follows cardState: expanded when it turns true, collapsed when it turns false. A
     * user collapse sets cardState to false through the sheet callback, which is then unchanged,
     * so the two never loop.
     */
    private val cardStateChangeCallBack: Observable.OnPropertyChangedCallback = object :
        Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            val cardState = sender as ObservableBoolean
            if (cardState.get()) {
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Null until initViewObservable finds the sheet container in the binding, so cardState changes
     * before that are ignored by the safe calls.
     */
    private var behavior: BottomSheetBehavior<LinearLayout>? = null


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int = R.layout.fragment_detail_buried

    override fun initVariableId(): Int = BR.viewModel

    override fun reload() {

    }

    /**
     * The factory is looked up from the application, so the ViewModel is scoped to this fragment
     * but built by the app-wide factory.
     */
    override fun initViewModel(): DetailBuriedViewModel? {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        if (factory != null) {
            // With no factory this returns null, and BaseFragment falls back to its default
            // ViewModelProvider.
            return ViewModelProvider(this, factory)[DetailBuriedViewModel::class.java]
        }
        return null
    }

    override fun initViewObservable() {
        isInit = true


        // Builds endDate as today in yyyy-MM-dd with zero padding, so month 3 and day 9 give
        // "03-09".
        val date = Calendar.getInstance()
        var year = date[Calendar.YEAR]
        var month = date[Calendar.MONTH] + 1
        var day = date[Calendar.DAY_OF_MONTH]
        viewModel?.let {
            it.endDate.set("${if (year > 9) "$year" else "0$year"}-${if (month > 9) "$month" else "0$month"}-${if (day > 9) "$day" else "0$day"}")
        }

        // month is 1-based here, so month - 4 sets the 0-based field three months back; in month 5
        // it becomes index 1. Calendar is lenient: in month 1 the field becomes -3 and rolls into
        // the previous year, and a day past the target month's end spills into the next month.
        date.set(Calendar.MONTH, month - 4)
        year = date[Calendar.YEAR]
        month = date[Calendar.MONTH] + 1
        day = date[Calendar.DAY_OF_MONTH]
        viewModel?.let {
            it.startDate.set("${if (year > 9) "$year" else "0$year"}-${if (month > 9) "$month" else "0$month"}-${if (day > 9) "$day" else "0$day"}")
        }

        // Loads the host's selected point before the sheet and observers are wired.
        render()
        binding?.layoutBuriedDetailInfo?.let {
            behavior = BottomSheetBehavior.from(it.behaviorContainer)

        }

        // Only the collapsed state is reported back, clearing cardState; expanding is driven from
        // cardState through cardStateChangeCallBack.
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewModel?.cardState?.set(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
        // 监听
        viewModel?.cardState?.addOnPropertyChangedCallback(cardStateChangeCallBack)
        // Each flag is reset to false after handling, because LiveData redelivers its latest value
        // to a new observer and a stale true would repeat the action.
        viewModel?.uic?.toBack?.observe(viewLifecycleOwner) {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).toBack()
                }
                viewModel?.uic?.toBack?.value = false
            }
        }

        viewModel?.uic?.selectStartDate?.observe(viewLifecycleOwner) {
            if (it == true) {
                // The picker starts at the current startDate string, parsed with the same
                // yyyy-MM-dd pattern it is written in.
                if (startSelect == null) {
                    viewModel?.startDate?.get()?.let { date ->
                        startCalendar.time = DateUtils.dateFormat(
                            date, "yyyy-MM-dd")
                    }
                    startSelect = DateSelectUtil.showDatePickerDialog(requireActivity(),
                        { _, year, month, dayOfMonth ->
                            // the picker reports a 0-based month
                            viewModel?.startDate?.set("${if (year > 9) "$year" else "0$year"}-${if (month + 1 > 9) "${month + 1}" else "0${month + 1}"}-${if (dayOfMonth > 9) "$dayOfMonth" else "0$dayOfMonth"}")
                            // A new range restarts paging: page 1, an empty list, then a fresh
                            // history request.
                            viewModel?.pageIndex=1
                            viewModel?.hisList?.clear()
                            viewModel?.getHisData(null)
                        },
                        startCalendar)
                }
                startSelect?.show()
                viewModel?.uic?.selectStartDate?.value = false
            }
        }

        viewModel?.uic?.selectEndDate?.observe(viewLifecycleOwner) {
            if (it == true) {
                if (endSelect == null) {
                    viewModel?.endDate?.get()?.let { date ->
                        endCalendar.time = DateUtils.dateFormat(
                            date, "yyyy-MM-dd")
                    }
                    endSelect = DateSelectUtil.showDatePickerDialog(requireActivity(),
                        { _, year, month, dayOfMonth ->
                            // the picker reports a 0-based month
                            viewModel?.endDate?.set("${if (year > 9) "$year" else "0$year"}-${if (month + 1 > 9) "${month + 1}" else "0${month + 1}"}-${if (dayOfMonth > 9) "$dayOfMonth" else "0$dayOfMonth"}")
                            viewModel?.pageIndex=1
                            viewModel?.hisList?.clear()
                            viewModel?.getHisData(null)
                        },
                        endCalendar)
                }
                endSelect?.show()
                viewModel?.uic?.selectEndDate?.value = false
            }
        }

        viewModel?.uic?.gotoGaoDe?.observe(viewLifecycleOwner) {
            if (it == true) {
                // The data field is read as non-null here.
                openGaoDeMapToGuide(viewModel?.data?.get()!!)
                viewModel?.uic?.gotoGaoDe?.value = false
            }
        }
    }

    /**
     * Builds an AMap route URI to the point and starts it as an ACTION_VIEW intent.
     */
    private fun openGaoDeMapToGuide(item: MDMonitorModel) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        var lat: Double? = null
        var lng: Double? = null
        // wellTransStat null or any value other than 1 uses wellLat/wellLng as stored; only 1
        // sends them through AMapUtil.gps84_To_Gcj02 and uses its wgLat/wgLon.
        if (item.wellTransStat == null || item.wellTransStat!! != 1) {
            lat = item.wellLat
            lng = item.wellLng
        } else {
            val gpsBean = AMapUtil.gps84_To_Gcj02(item.wellLat!!, item.wellLng!!)
            lat = gpsBean?.wgLat
            lng = gpsBean?.wgLon
        }
        val uriBuilder = StringBuilder()
        // Destination latitude, longitude and VPName go in as query values, with fixed dev and t
        // values.
        uriBuilder.append("androidamap://route?")
            .append("sourceApplication=").append("amap")
            .append("&dlat=").append(lat)
            .append("&dlon=").append(lng)
            .append("&dname=").append(item.VPName)
            .append("&dev=").append(0)
            .append("&t=").append(0)
        val uri = Uri.parse(uriBuilder.toString())
        intent.data = uri
        // startActivity throws when no installed app handles the androidamap scheme, and the catch
        // then shows the other toast.
        try {
            startActivity(intent)
            ToastUtils.showShort("已打开高德导航...")
        } catch (exception: Exception) {
            ToastUtils.showShort("请下载高德导航...")
        }

    }

    /**
     * Does nothing when the host is not a MapActivity; otherwise it also copies the host's
     * selected company code into the ViewModel.
     */
    private fun render() {
        if (requireActivity() is MapActivity) {
            val data = (requireActivity() as MapActivity).getDetailRenderData()
            viewModel?.data?.set(data as MDMonitorModel)
            viewModel?.selectCompanyCode = (requireActivity() as MapActivity).selectCompany
        }
    }

    /**
     * Called by the host when this page becomes current, so a newly selected point is shown
     * without recreating the fragment.
     */
    override fun currentFragment() {
        if (isInit) {
            render()
        }
    }

    /**
     * Clears the host's detail data and resets the card, data, paging and list so the next point
     * starts from an empty state.
     */
    override fun leaveFragment() {
        if (requireActivity() is MapActivity) {
            (requireActivity() as MapActivity).cleanDetailRenderData()
            viewModel?.cardState?.set(false)
            viewModel?.data?.set(null)
            viewModel?.pageIndex=1
            viewModel?.hisList?.clear()
        }
    }

    /**
     * Removes the callback so the ViewModel's cardState no longer holds this fragment's listener
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.cardState?.removeOnPropertyChangedCallback(
            cardStateChangeCallBack)
    }

    /**
     * Always consumes back: an expanded card is collapsed first, and only a collapsed card raises
     * toBack for the observer to route to MapActivity.toBack.
     */
    override fun onBack(): Boolean {
        if (viewModel?.cardState?.get() == true) {
            viewModel?.cardState?.set(false)
        } else {
            viewModel?.uic?.toBack?.value = true
        }
        return true
    }

    /**
     * Returning false leaves marker clicks unconsumed by this page.
     */
    override fun onMarkerClick(marker: Marker): Boolean = false

    override fun onMarkerDragStart(marker: Marker) {
    }

    override fun onMarkerDrag(marker: Marker) {
    }

    override fun onMarkerDragEnd(marker: Marker) {
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
    }

    override fun onLocationChange(location: Location) {
    }


}
