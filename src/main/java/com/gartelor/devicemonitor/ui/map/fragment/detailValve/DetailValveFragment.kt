/*
 * Shows the FJMonitorModel record picked on the map inside a bottom sheet, and lets the user
 * change the date range of its history, go back, or start AMap route guidance. initViewObservable
 * sets the default range, pulls the record from the hosting MapActivity, links the sheet to the
 * view model's cardState and observes the view model's uic flags. Each flag is reset to false once
 * handled, so it acts only once. The host drives the fragment through MapFragmentInterface:
 * currentFragment re-renders only after initialisation, leaveFragment clears the record and paging
 * state, and onBack collapses an open card before asking to go back.
 */
package com.gartelor.devicemonitor.ui.map.fragment.detailValve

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.FragmentDetailValveBinding
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.ui.map.fragment.MapFragmentInterface
import com.gartelor.devicemonitor.utils.AMapUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import frame.energy.mvvm.base.BaseFragment
import frame.energy.mvvm.utils.DateSelectUtil
import frame.energy.mvvm.utils.DateUtils
import frame.energy.mvvm.utils.ToastUtils
import java.util.Calendar

class DetailValveFragment : BaseFragment<FragmentDetailValveBinding, DetailValveViewModel>(),
    MapFragmentInterface {

    /**
     * Set in initViewObservable, so currentFragment does not call render before the view model and
     * observers are set up.
     */
    private var isInit: Boolean = false
    private var behavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Seeds the start picker; it is read from startDate only when that dialog is first built.
     */
    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()
    /**
     * Each dialog is built once and then reused, so later openings keep the last picked date
     * rather than reading startDate again.
     */
    private var startSelect: DatePickerDialog? = null
    private var endSelect: DatePickerDialog? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_detail_valve
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): DetailValveViewModel? {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        // Yields null when the factory lookup returns null, leaving viewModel unset.
        return factory?.let { ViewModelProvider(this, it).get(DetailValveViewModel::class.java) }
    }

    override fun initViewObservable() {
        isInit = true
        val date = Calendar.getInstance()
        var y = date[Calendar.YEAR]
        var m = date[Calendar.MONTH] + 1
        var d = date[Calendar.DAY_OF_MONTH]
        // Parts below 10 get a leading "0", so month 3 and day 5 become "03" and "05" in the
        // yyyy-MM-dd string.
        viewModel?.endDate?.set("${if (y > 9) y else "0$y"}-${if (m > 9) m else "0$m"}-${if (d > 9) d else "0$d"}")
        // m is 1-based, so MONTH = m - 4 is three months before the current 0-based month. The
        // lenient Calendar rolls a negative value back a year: in January, m = 1 gives MONTH -3,
        // which is October of the previous year. The day is kept and rolls forward when the target
        // month is shorter.
        date.set(Calendar.MONTH, m - 4)
        y = date[Calendar.YEAR]
        m = date[Calendar.MONTH] + 1
        d = date[Calendar.DAY_OF_MONTH]
        viewModel?.startDate?.set("${if (y > 9) y else "0$y"}-${if (m > 9) m else "0$m"}-${if (d > 9) d else "0$d"}")

        // Fills data before the sheet is wired, so the card opens with the record in place.
        render()
        binding?.layoutValveDetailInfo?.behaviorContainer?.let {
            behavior = BottomSheetBehavior.from(it)
        }
        // Only a collapse is written back to cardState; dragging the sheet open does not set it to
        // true.
        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewModel?.cardState?.set(false)
                }
            }
        })
        // Registered here and removed only in onDestroy.
        viewModel?.cardState?.addOnPropertyChangedCallback(cardStateChangeCallBack)
        viewModel?.uic?.toBack?.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).toBack()
                }
                // Resetting the flag stops a re-observed LiveData from replaying the back
                // navigation.
                viewModel?.uic?.toBack?.value = false
            }
        })
        viewModel?.uic?.selectStartDate?.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                if (startSelect == null) {
                    // The current startDate is parsed only when the dialog is first created.
                    viewModel?.startDate?.get()?.apply {
                        startCalendar.time =
                            DateUtils.dateFormat(this, "yyyy-MM-dd")
                    }
                    startSelect = DateSelectUtil.showDatePickerDialog(
                        requireActivity(),
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            // the picker reports months starting at 0
                            val monthOfYear = month + 1
                            viewModel?.startDate?.set("${if (year > 9) year else "0$year"}-${if (monthOfYear > 9) monthOfYear else "0$monthOfYear"}-${if (dayOfMonth > 9) dayOfMonth else "0$dayOfMonth"}")
                            // A new start date restarts paging: page 1, an empty list, then a
                            // fresh getHisData request.
                            viewModel?.pageIndex = 1
                            viewModel?.hisList?.clear()
                            viewModel?.getHisData(null)
                        },
                        startCalendar
                    )

                }
                startSelect?.show()
                viewModel?.uic?.selectStartDate?.value = false
            }
        })
        viewModel?.uic?.selectEndDate?.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                if (endSelect == null) {
                    viewModel?.endDate?.get()?.apply {
                        endCalendar.time =
                            DateUtils.dateFormat(this, "yyyy-MM-dd")
                    }
                    endSelect = DateSelectUtil.showDatePickerDialog(
                        requireActivity(),
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            // the picker reports months starting at 0
                            val monthOfYear = month + 1
                            // Same restart as for the start date, so the history always matches
                            // the current range.
                            viewModel?.endDate?.set("${if (year > 9) year else "0$year"}-${if (monthOfYear > 9) monthOfYear else "0$monthOfYear"}-${if (dayOfMonth > 9) dayOfMonth else "0$dayOfMonth"}")
                            viewModel?.pageIndex = 1
                            viewModel?.hisList?.clear()
                            viewModel?.getHisData(null)
                        },
                        endCalendar
                    )
                }
                endSelect?.show()
                viewModel?.uic?.selectEndDate?.value = false
            }
        })
        viewModel?.uic?.gotoGaoDe?.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                // The !! throws if data is null, as it is after leaveFragment.
                openGaoDeMapToGuide(viewModel?.data?.get()!!)
                viewModel?.uic?.gotoGaoDe?.value = false
            }
        })
    }

    /**
     * The sheet follows cardState: true expands it, false collapses it. A user collapse reaches
     * cardState through the bottom sheet callback, which sets it to false once the sheet reaches
     * STATE_COLLAPSED.
     */
    private val cardStateChangeCallBack =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast assumes the sender is the ObservableBoolean cardState this callback is
                // registered on.
                val cardOpen = (sender as ObservableBoolean).get()
                if (cardOpen) {
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

    private fun render() {
        if (requireActivity() is MapActivity) {
            val data = (requireActivity() as MapActivity).getDetailRenderData()
            // The cast throws if the host's render data is null or is not an FJMonitorModel.
            viewModel?.data?.set(data as FJMonitorModel)
            viewModel?.selectCompanyCode = (requireActivity() as MapActivity).selectCompany
        }
    }

    override fun currentFragment() {
        if (isInit) {
            render()
        }
    }

    override fun leaveFragment() {
        // Cleanup runs only when the host is MapActivity; setting cardState to false also
        // collapses the sheet through the callback.
        if (requireActivity() is MapActivity) {
            (requireActivity() as MapActivity).cleanDetailRenderData()
            viewModel?.cardState?.set(false)
            viewModel?.data?.set(null)
            viewModel?.pageIndex = 1
            viewModel?.hisList?.clear()
        }
    }

    override fun reload() {

    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.cardState?.removeOnPropertyChangedCallback(cardStateChangeCallBack)
    }

    /**
     * Always consumes the back press: the first press closes an open card, a later press raises
     * toBack.
     */
    override fun onBack(): Boolean {
        if (viewModel?.cardState?.get() == true) {
            viewModel?.cardState?.set(false)
        } else {
            viewModel?.uic?.toBack?.value = true
        }
        return true
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

    }

    override fun onLocationChange(location: Location) {
    }

    /**
     * Returning false leaves the marker click to the map's default handling.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        return false
    }

    override fun onMarkerDrag(marker: Marker?) {

    }

    override fun onMarkerDragEnd(marker: Marker?) {

    }

    override fun onMarkerDragStart(marker: Marker?) {

    }

    private fun openGaoDeMapToGuide(model: FJMonitorModel) {
        var lat: Double?
        var lng: Double?
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // When transStat is 1, the stored coordinates go through gps84_To_Gcj02 before use;
        // otherwise they are used as stored. The !! throws if either coordinate is null.
        if (model.transStat != null && model.transStat!! == 1) {
            val xy = AMapUtil.gps84_To_Gcj02(model.coorLat!!, model.coorLng!!)
            lat = xy?.wgLat
            lng = xy?.wgLon
        } else {
            lat = model.coorLat
            lng = model.coorLng
        }
        //将功能Scheme以URI的方式传入data
        val uri = Uri.parse("androidamap://route?sourceApplication=amap&dlat=$lat&dlon=$lng&dname=${model.VPName}&dev=0&t=0")
        // The androidamap route URI carries the destination lat, lon and VPName as dname.
        intent.data = uri
        // When no app handles the scheme, startActivity throws, and the catch shows the second
        // toast instead of the success toast.
        try {
            //启动该页面即可
            startActivity(intent)
            ToastUtils.showShort("已打开高德导航...")
        } catch (e: Exception) {
            ToastUtils.showShort("请下载高德导航...")
        }
    }
}
