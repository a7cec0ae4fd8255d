/*
 * Acts as the index page of the map screen: it watches UI events in IndexViewModel and hands the
 * resulting actions to the hosting MapActivity, which owns the map, markers and navigation.
 * initViewObservable wires the observers, and most of them reset their event value (to false, 0 or
 * null) after handling it, so a replayed value is not acted on twice. Location updates and camera
 * moves are stored in nowLocation and nowPosition, and each one recomputes mapToggle, which tracks
 * whether the map is centred on the device. Two lazily inflated stubs, user info and company
 * selection, slide in and out with animations, and onBack closes them before back handling goes to
 * the host. The callbacks added to view-model observables are removed again in onDestroy.
 */
package com.gartelor.devicemonitor.ui.map.fragment.index

import android.annotation.SuppressLint
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.FragmentIndexBinding
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.ui.map.MapActivity
import com.gartelor.devicemonitor.ui.map.fragment.MapFragmentInterface
import frame.energy.mvvm.base.BaseFragment
import frame.energy.mvvm.utils.RecyclerViewScrollHelper
import frame.energy.mvvm.utils.ToastUtils
import kotlin.math.abs

class IndexFragment : BaseFragment<FragmentIndexBinding,IndexViewModel>(),MapFragmentInterface{

    /**
     * Becomes true once initViewObservable has run; until then currentFragment does nothing.
     */
    private var isInit = false
    /**
     * Last location from onLocationChange. While it is null, the next non-null fix also centres
     * the map on itself.
     */
    private var nowLocation:Location? = null
    /**
     * Last camera position from onCameraChange, compared against nowLocation in fixedPointChange.
     */
    private var nowPosition: CameraPosition? = null
    private var vibrator: Vibrator? = null
    /**
     * Kept only so onDestroy can unregister it; it stays null if the company stub was never
     * inflated.
     */
    private var companyQueryTextCallBack: Observable.OnPropertyChangedCallback? = null

    /**
     * Forwards the selected DevType to MapActivity so it filters the index markers. Registered on
     * mainDataState in initViewObservable and removed in onDestroy.
     */
    private val markerShowFilter = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The cast holds because this callback is registered only on mainDataState.
            val filterType = (sender as ObservableField<DevType>).get()
            (requireActivity() as MapActivity).setIndexShowMarkerDevType(filterType)
        }
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_index
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Returns null when no factory is available; every later use goes through viewModel?., so then
     * nothing is observed or loaded.
     */
    override fun initViewModel(): IndexViewModel? {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return if(factory != null){
            ViewModelProvider(this,factory)[IndexViewModel::class.java]
        }else{
            null
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initViewObservable() {
        isInit = true
        vibrator = requireActivity().getSystemService(Vibrator::class.java)
        //懒加载
        viewModel?.uic?.showUserInfo?.observe(viewLifecycleOwner){
            if(it == true){
                // A ViewStub can be inflated only once, so the isInflated check guards repeat show
                // events.
                if(binding?.layoutUserInfo?.isInflated == false){
                    binding?.layoutUserInfo?.viewStub?.inflate()
                }
                userInfoShow()
            }else{
                userInfoHide()
            }
        }
        viewModel?.uic?.showCompanySelect?.observe(viewLifecycleOwner){
            if(it == true){
                if(binding?.layoutCompanySelect?.isInflated == false){
                    // Inflates the stub and registers the query-text callback, once per view.
                    initCompanySelectView()
                }
                companySelectShow()
            }else{
                companySelectHide()
            }
        }
        viewModel?.uic?.reloadDevList?.observe(viewLifecycleOwner){
            if(it == true){
                reLoadingData()
                // LiveData replays its last value to new observers, so resetting to false keeps a
                // recreated view from reloading again.
                viewModel?.uic?.reloadDevList?.value = false
            }
        }

        viewModel?.uic?.gotoSearch?.observe(viewLifecycleOwner){
            if(it == true){
                if(requireActivity() is MapActivity){
                    (requireActivity() as MapActivity).gotoSearch(viewModel?.searchEvent, viewModel?.mainDataState?.get())
                }
                viewModel?.uic?.gotoSearch?.value = false
            }
        }

        viewModel?.uic?.gotoCollect?.observe(viewLifecycleOwner){
            if(it != null) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).gotoCollect(it)
                    // Above API 26 a 30 ms one-shot effect is used; otherwise the pattern overload
                    // with repeat -1 plays the pattern once.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        vibrator?.vibrate(
                            VibrationEffect.createOneShot(
                                30,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        vibrator?.vibrate(longArrayOf(30), -1)
                    }
                }
            }
        }

        // Reacts to any emitted value; this event is never reset here.
        viewModel?.uic?.gotoMessage?.observe(viewLifecycleOwner){
            if(requireActivity() is MapActivity){
                (requireActivity() as MapActivity).gotoMessage()
            }
        }

        viewModel?.uic?.mapToggleTag?.observe(viewLifecycleOwner){
            if(it == true){
                if(requireActivity() is MapActivity){
                    if(nowLocation != null){
                        // A 0.0 latitude or longitude is treated as having no real fix, so the
                        // camera is not moved and a toast is shown instead.
                        if(nowLocation!!.latitude != 0.0 && nowLocation!!.longitude != 0.0) {
                            (requireActivity() as MapActivity).currentLatLng(
                                LatLng(
                                    nowLocation!!.latitude,
                                    nowLocation!!.longitude
                                ),
                                0
                            )
                        }else{
                            ToastUtils.showLong("无GPS权限，无法定位到自身位置。")
                        }
                    }
                    // Reset happens only inside the MapActivity branch, after either outcome or
                    // when no location is known yet.
                    viewModel?.uic?.mapToggleTag?.value = false
                }
            }
        }
        viewModel?.mainDataState?.addOnPropertyChangedCallback(markerShowFilter)
        // Initial device-list load, done through the activity.
        reLoadingData()

        // Scrolls the company list to the first pinYinList entry whose text equals the anchor,
        // e.g. anchor "B" jumps to the first "B" row. An unmatched anchor, or a null list, clears
        // the value to null instead.
        viewModel?.uic?.setAnchor?.observe(viewLifecycleOwner){
            if(it != null && it != ""){
                val index = viewModel?.pinYinList?.indexOfFirst { p ->
                    p.text == it
                }
                if(index != null && index != -1){
                    // The RecyclerView exists only after the company stub has been inflated;
                    // otherwise rv is null and nothing scrolls.
                    val rv = binding?.layoutCompanySelect?.root?.findViewById<RecyclerView>(R.id.company_list)
                    if(rv != null){
                        RecyclerViewScrollHelper.scrollToPosition(rv,index)
                    }
                }else{
                    viewModel?.uic?.setAnchor?.value = null
                }
            }
        }

        viewModel?.uic?.companyChange?.observe(viewLifecycleOwner){
            // 0 is the "no change" value that this observer writes back after handling.
            if(it != null && it != 0) {
                if (requireActivity() is MapActivity) {
                    (requireActivity() as MapActivity).companyChange(it)
                }
                viewModel?.uic?.companyChange?.value = 0
            }
        }
    }

    private fun reLoadingData(){
        if(requireActivity() is MapActivity){

            (requireActivity() as MapActivity).reLoadingData()
        }
    }

    /**
     * The root must be VISIBLE before the slide-in starts, or the animation would play unseen.
     */
    private fun userInfoShow(){
        binding?.layoutUserInfo?.binding?.root?.visibility = View.VISIBLE
        val animationShow = AnimationUtils.loadAnimation(requireContext(),R.anim.left_drawer_container_in)
        binding?.layoutUserInfo?.binding?.root?.findViewById<RelativeLayout>(R.id.user_info)?.startAnimation(animationShow)
    }

    /**
     * The root is set INVISIBLE only in onAnimationEnd, so the slide-out stays visible while it
     * plays.
     */
    private fun userInfoHide(){
        val animationHide = AnimationUtils.loadAnimation(requireContext(),R.anim.left_drawer_container_out)
        animationHide.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            @SuppressLint("UseRequireInsteadOfGet")
            override fun onAnimationEnd(animation: Animation) {
                binding?.layoutUserInfo?.binding?.root?.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding?.layoutUserInfo?.binding?.root?.findViewById<RelativeLayout>(R.id.user_info)?.startAnimation(animationHide)
    }

    private fun initCompanySelectView(){
        binding?.layoutCompanySelect?.viewStub?.inflate()
        // Removed again in onDestroy, as markerShowFilter is.
        viewModel?.companyQueryText?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Every edit of the query text refilters the company list.
                viewModel?.fmtCompanySelect()
            }
        }.also { companyQueryTextCallBack = it })
    }

    /**
     * The company list is fetched after the slide-in ends, so it is requested again each time the
     * panel opens.
     */
    private fun companySelectShow(){
        binding?.layoutCompanySelect?.binding?.root?.visibility = View.VISIBLE
        val animationShow = AnimationUtils.loadAnimation(requireContext(),R.anim.bottom_drawer_container_in)
        animationShow.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                viewModel?.getAllCompany()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        binding?.layoutCompanySelect?.binding?.root?.findViewById<RelativeLayout>(R.id.company_select)?.startAnimation(animationShow)
    }

    /**
     * Mirrors userInfoHide for the company panel.
     */
    private fun companySelectHide(){
        val animationHide = AnimationUtils.loadAnimation(requireContext(),R.anim.bottom_drawer_container_out)
        animationHide.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding?.layoutCompanySelect?.binding?.root?.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding?.layoutCompanySelect?.binding?.root?.findViewById<RelativeLayout>(R.id.company_select)?.startAnimation(animationHide)
    }

    /**
     * 根据当前位置与地图中心是否重合更新 mapToggle
     */
    private fun fixedPointChange(){
        // The tolerance is 0.00001 degrees on each axis. Example: location 30.000000 vs target
        // 30.000005 is within it, so the toggle becomes true. It becomes false as soon as either
        // axis differs by more than that. A difference of exactly 0.00001 matches neither test and
        // leaves the toggle unchanged.
        if(nowLocation != null && nowPosition != null){
            // Each branch runs its comparison only when the toggle does not already hold the value
            // it would set.
            if(viewModel?.mapToggle?.get() != true) {
                if (abs(nowLocation?.latitude!! - nowPosition?.target?.latitude!!) < 0.00001 &&
                    abs(nowLocation?.longitude!! - nowPosition?.target?.longitude!!) < 0.00001
                ) {
                    viewModel?.mapToggle?.set(true)
                    return
                }
            }

            if(viewModel?.mapToggle?.get() != false){
                if (abs(nowLocation?.latitude!! - nowPosition?.target?.latitude!!) > 0.00001 ||
                    abs(nowLocation?.longitude!! - nowPosition?.target?.longitude!!) > 0.00001
                ) {
                    viewModel?.mapToggle?.set(false)
                }
            }
        }
    }

    /**
     * The view model can outlive this fragment, and both callbacks reference the fragment, so they
     * are unregistered here.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.mainDataState?.removeOnPropertyChangedCallback(markerShowFilter)
        companyQueryTextCallBack?.let { viewModel?.companyQueryText?.removeOnPropertyChangedCallback(it) }
    }

    override fun reload() {

    }

    override fun currentFragment() {
        // MapActivity calls this right after committing the switch, which may be before
        // initViewObservable has run; isInit skips showIndexMarker() until then.
        if(isInit){
            if(requireActivity() is MapActivity){
                (requireActivity() as MapActivity).showIndexMarker()
            }
        }
    }

    /**
     * The activity hides the index markers while another page is active.
     */
    override fun leaveFragment() {
        if(requireActivity() is MapActivity){
            (requireActivity() as MapActivity).hideIndexMarker()
        }
    }

    override fun onMarkerDrag(marker: Marker?) {

    }

    override fun onMarkerDragEnd(marker: Marker?) {

    }

    override fun onMarkerDragStart(marker: Marker?) {

    }

    /**
     * Only the first non-null fix after a null state centres the camera. A null location clears
     * nowLocation, so the next fix centres it again.
     */
    override fun onLocationChange(location: Location?){
        if(nowLocation == null && location != null){
            if(requireActivity() is MapActivity){
                (requireActivity() as MapActivity).currentLatLng(LatLng(location.latitude,location.longitude), 0)
            }
        }
        nowLocation = location
        fixedPointChange()
    }

    override fun onCameraChange(cameraPosition: CameraPosition?){
        // A camera move can change whether the map still counts as centred on the device.
        nowPosition = cameraPosition
        fixedPointChange()
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

    }

    /**
     * The marker's attached object goes to the detail page. Returning false leaves the click
     * unconsumed, so the map's default marker handling still runs.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if(requireActivity() is MapActivity){
            val data = marker?.`object`
            if(data != null) {
                (requireActivity() as MapActivity).gotoDetail(data)
            }
        }
        return false
    }

    /**
     * Closes the company panel first, then user info, and returns true when it consumed back.
     * False lets the host handle it.
     */
    override fun onBack(): Boolean {
        if(viewModel?.uic?.showCompanySelect?.value == true){
            viewModel?.uic?.showCompanySelect?.value = false
            return true
        }
        if(viewModel?.uic?.showUserInfo?.value == true){
            viewModel?.uic?.showUserInfo?.value = false
            return true
        }
        return false
    }
}
