/*
 * Hosts a map screen that switches among six map fragments and draws markers for two kinds of
 * monitored devices, read from FJMonitorModel and MDMonitorModel. Navigation methods such as
 * gotoSearch, gotoDetail, gotoCollect and toBack only set the view model's currentTag; the
 * observer then runs commitAllowingStateLoss, which hides every fragment, shows the chosen one and
 * notifies it through MapFragmentInterface. Location, camera and marker-click events from the map
 * are forwarded to whichever fragment is current. Inserts into the view model's two observable
 * lists rebuild the index markers, kept in paired model and marker lists, and the index filter,
 * the collect error lists and the detail marker reuse the same drawing helpers. mFragments must be
 * built in initData before the first tag value arrives, and the map view receives the activity's
 * lifecycle calls.
 */
package com.gartelor.devicemonitor.ui.map

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.gartelor.devicemonitor.BR
import com.gartelor.devicemonitor.R
import com.gartelor.devicemonitor.app.AppViewModelFactory
import com.gartelor.devicemonitor.databinding.ActivityMapBinding
import com.gartelor.devicemonitor.dic.DevColorState
import com.gartelor.devicemonitor.dic.DevType
import com.gartelor.devicemonitor.entity.model.FJMonitorModel
import com.gartelor.devicemonitor.entity.model.MDMonitorModel
import com.gartelor.devicemonitor.status.DataState
import com.gartelor.devicemonitor.status.FragmentTag
import com.gartelor.devicemonitor.ui.map.fragment.MapFragmentInterface
import com.gartelor.devicemonitor.ui.map.fragment.collectBuried.CollectBuriedFragment
import com.gartelor.devicemonitor.ui.map.fragment.collectValve.CollectValveFragment
import com.gartelor.devicemonitor.ui.map.fragment.detailBuried.DetailBuriedFragment
import com.gartelor.devicemonitor.ui.map.fragment.detailValve.DetailValveFragment
import com.gartelor.devicemonitor.ui.map.fragment.index.IndexFragment
import com.gartelor.devicemonitor.ui.map.fragment.search.SearchFragment
import com.gartelor.devicemonitor.ui.message.MessageActivity
import com.gartelor.devicemonitor.utils.AMapUtil
import com.google.gson.Gson
import com.tbruyelle.rxpermissions3.RxPermissions
import frame.energy.mvvm.base.BaseActivity
import frame.energy.mvvm.utils.KLog
import frame.energy.mvvm.utils.ToastUtils

class MapActivity: BaseActivity<ActivityMapBinding, MapViewModel>() {

    /**
     * Marker for the item shown by a detail fragment; set in getDetailRenderData and removed, with
     * any moved-device parts, in cleanDetailRenderData.
     */
    private var detailMarker: Marker? = null

    /**
     * gotoSearch overwrites this only when it is given a non-null value, so the previous value
     * otherwise carries over.
     */
    var searchEvent = 0

    /**
     * Written by gotoCollect; only VALVE_PIT and BURIED_PIT lead to a collect fragment.
     */
    private var collectType: DevType? = null

    /**
     * Requested together in initViewObservable, and only when the local first-run flag is true.
     */
    private val permission = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.INTERNET,
    )

    /**
     * Fragment last shown by commitAllowingStateLoss; the map listeners and the back key forward
     * to it. It is null until the first tag switch.
     */
    private var currentFragment: Fragment? = null

    /**
     * Tag to return to, set only by the two-argument gotoDetail and read by toBack.
     * commitAllowingStateLoss clears it only when it is SEARCH or a collect tag and that same tag
     * is shown; while it is non-null the shown fragment is not reloaded.
     */
    private  var backTag: FragmentTag? = null

    /**
     * The FJMonitorModel or MDMonitorModel handed to gotoDetail; getDetailRenderData draws it and
     * cleanDetailRenderData drops it.
     */
    private var detailDataTemp: Any? = null

    /**
     * One instance per tag, created once; lateinit, so a tag switch before initData throws.
     */
    private lateinit var mFragments: Map<FragmentTag, Fragment>

    private fun initFragment() {
        mFragments = mapOf(
            Pair(FragmentTag.INDEX, IndexFragment()),
            Pair(FragmentTag.SEARCH, SearchFragment()),
            Pair(FragmentTag.COLLECT_VALVE, CollectValveFragment()),
            Pair(FragmentTag.COLLECT_BURIED, CollectBuriedFragment()),
            Pair(FragmentTag.VALVE_DETAIL, DetailValveFragment()),
            Pair(FragmentTag.BURIED_DETAIL, DetailBuriedFragment())
        )
    }

    /**
     * Shows the fragment for fragmentTag. The outgoing fragment is told it is leaving before
     * anything is hidden. A fragment already in the manager under the tag name is reused, for
     * example after the activity is recreated; otherwise the instance from mFragments is added
     * under that name. A tag not found either way leaves currentFragment null with every fragment
     * hidden.
     */
    private fun commitAllowingStateLoss(fragmentTag: FragmentTag?) {

        currentFragment?.run {
            if (this is MapFragmentInterface)
                this.leaveFragment()
        }

        // Hide any currently-showing fragments.
        hideAllFragment()

        // A second transaction after hideAllFragment's; both use commitAllowingStateLoss, so the
        // switch still goes through after the activity's state has been saved, at the cost of that
        // change not being part of the saved state.
        val ft = supportFragmentManager.beginTransaction()

        currentFragment = supportFragmentManager.findFragmentByTag(fragmentTag?.name)

        if (currentFragment == null) {
            currentFragment = mFragments[fragmentTag]

            if (currentFragment != null) {
                ft.add(R.id.fragments_container, currentFragment!!, fragmentTag?.name)
            }
        }

        if (currentFragment != null) {
            ft.show(currentFragment!!)
        }
        ft.commitAllowingStateLoss()


        // Because backTag must be null here, reload runs only when no back tag is pending;
        // returning from a detail to a stored tag keeps that fragment as it was. The cast expects
        // every shown fragment to implement MapFragmentInterface.
        if(backTag== null &&  (backTag!= FragmentTag.COLLECT_VALVE || backTag!= FragmentTag.COLLECT_BURIED)){
            (currentFragment as MapFragmentInterface).reload()
        }

        // Example: with backTag = COLLECT_VALVE, showing VALVE_DETAIL notifies that fragment and
        // keeps backTag; a later switch to COLLECT_VALVE notifies it and clears backTag.
        if (backTag!= FragmentTag.SEARCH){

            currentFragment?.run {
                if (this is MapFragmentInterface)
                    this.currentFragment()
            }

            if ((backTag == FragmentTag.COLLECT_BURIED || backTag== FragmentTag.COLLECT_VALVE)
                    && fragmentTag== backTag) backTag = null

        }else{
            // With backTag = SEARCH, showing SEARCH only clears backTag without calling
            // currentFragment() on it, while any other tag is notified and SEARCH stays pending.
            if (fragmentTag== backTag) backTag = null
            else if (backTag== FragmentTag.SEARCH && fragmentTag != backTag){
                currentFragment?.run {
                    if (this is MapFragmentInterface)
                        this.currentFragment()
                }
            }
        }

    }

    /**
     * Hides only fragments already added to the manager under a tag in mFragments; ones never
     * shown are skipped.
     */
    private fun hideAllFragment() {
        val ft = supportFragmentManager.beginTransaction()
        for ((key, _) in mFragments) {
            val fragment = supportFragmentManager.findFragmentByTag(key.name)
            if (fragment != null) {
                ft.hide(fragment)
            }
        }
        ft.commitAllowingStateLoss()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * When the factory is null this returns null, and every viewModel?. call in this class then
     * does nothing.
     */
    override fun initViewModel(): MapViewModel? {
        val factory = AppViewModelFactory.getInstance(application)
        return factory?.let { ViewModelProvider(this, it)[MapViewModel::class.java] }
    }


    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private var exitTime: Long = 0


    override fun initViewObservable() {

        val rxPermission = RxPermissions(this)

        // The subscription ignores the result, so nothing in this class reacts to a granted or
        // denied permission.
        if (viewModel?.mLocal?.getFirstFlag() == true){
            rxPermission.request(*permission)
                .subscribe()
        }

        // These callbacks are removed again in onDestroy.
        viewModel?.fjMonitorList?.addOnListChangedCallback(fjDevDataListener)
        viewModel?.mdMonitorList?.addOnListChangedCallback(mdDevDataListener)
        // Each new tag value triggers a full switch, even a repeat of the current tag; LiveData
        // delivers it only while the activity is at least started.
        viewModel?.uic?.currentTag?.observe(this, Observer {
            this.commitAllowingStateLoss(it)
        })
    }

    /**
     * Needs the map view to have received onCreate, which initViewDataBinding does just before
     * calling this.
     */
    private fun initMap() {
        mAMap = binding?.mapView?.map
        mUiSettings = mAMap?.uiSettings
        //定位初始化
        mLocationStyle = MyLocationStyle()
        
        mLocationStyle?.run {
            // Location updates every 5000 ms; the transparent stroke and fill colours make the
            // accuracy circle invisible.
            interval(5000)
            strokeColor(Color.argb(0, 0, 0, 0))
            radiusFillColor(Color.argb(0, 0, 0, 0))
            myLocationType(5)
            myLocationIcon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_map_gps_locked
                )
            )
        }

        // The built-in location button and zoom buttons are hidden and only the scale bar is
        // shown.
        mUiSettings?.isMyLocationButtonEnabled = false
        mUiSettings?.isZoomControlsEnabled = false
        mUiSettings?.isScaleControlsEnabled = true

        mAMap?.setMyLocationStyle(mLocationStyle)
        mAMap?.isMyLocationEnabled = true
        mAMap?.run {
            // Starts at zoom 14, the same zoom currentLatLng uses.
            moveCamera(CameraUpdateFactory.zoomTo(14f))
            setOnCameraChangeListener(cameraChangeListener)
            setOnMyLocationChangeListener(myLocationChangeListener)
            setOnMarkerClickListener(markerClickListener)
        }
    }

    override fun initData() {
        super.initData()
        initFragment()
    }


    override fun initViewDataBinding(savedInstanceState: Bundle?) {
        super.initViewDataBinding(savedInstanceState)
        // The map view must get savedInstanceState in onCreate before its map is read in initMap.
        binding?.mapView?.onCreate(savedInstanceState)
        initMap()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        binding?.mapView?.onResume()
    }

    /**
     * Opens the device sent back as JSON in the "bean" extra through the one-argument gotoDetail,
     * so any pending backTag is left as it was.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        super.onActivityResult(resultCode, data)
        if (data != null) {
            // Only MessageActivity's result_code in the "resultCode" extra is acted on. A missing
            // resultType counts as 0 and is read as a valve pit.
            val code = data.getIntExtra("resultCode", -1)
            if (code == MessageActivity.result_code){
                val devJson = data.getStringExtra("bean")
                if (data.getIntExtra("resultType", 0) == 0){
                    gotoDetail(Gson().fromJson(devJson, FJMonitorModel::class.java))
                } else {
                    gotoDetail(Gson().fromJson(devJson, MDMonitorModel::class.java))
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    /**
     * Removing the callbacks stops the view model's lists from calling into this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.fjMonitorList?.removeOnListChangedCallback(fjDevDataListener)
        viewModel?.mdMonitorList?.removeOnListChangedCallback(mdDevDataListener)
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        binding?.mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view writes its own state into the same bundle that later reaches onCreate.
        binding?.mapView?.onSaveInstanceState(outState)
    }

    private var mAMap: AMap? = null

    private var mUiSettings: UiSettings? = null

    private var mLocationStyle: MyLocationStyle? = null

    /**
     * Set by gotoSearch when a non-null type is passed.
     */
    var devType: DevType? = null

    /**
     * Index filter: null shows both marker kinds, VALVE_PIT shows only FJ markers and BURIED_PIT
     * only MD markers. drawFjMaker, drawMdMaker, setIndexShowMarkerDevType and showIndexMarker all
     * apply it.
     */
    private var indexShowMarkerDevType: DevType? = null


    /**
     * 定位改变监听
     */
    private val myLocationChangeListener =
        AMap.OnMyLocationChangeListener { location ->
            currentFragment?.run {
                // Only a current fragment that implements MapFragmentInterface receives the
                // update; before the first switch it is dropped.
                if (this is MapFragmentInterface)
                    this.onLocationChange(location)
            }
        }

    /**
     * 地图移动监听
     */
    private val cameraChangeListener = object : AMap.OnCameraChangeListener {
        // Called repeatedly while the camera moves; onCameraChangeFinish follows once it stops.
        override fun onCameraChange(cameraPosition: CameraPosition) {
            currentFragment?.run {
                if (this is MapFragmentInterface)
                    this.onCameraChange(cameraPosition)
            }
        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
            currentFragment?.run {
                if (this is MapFragmentInterface)
                    this.onCameraChangeFinish(cameraPosition)
            }
        }
    }

    /**
     * 图标点击监听
     */
    private val markerClickListener = AMap.OnMarkerClickListener { marker ->
        currentFragment?.run {
            if (this is MapFragmentInterface)
                this.onMarkerClick(marker)
        }
        // Returning false reports the click as not consumed by this listener.
        false
    }

    /**
     * 阀井数据变更监听
     */
    private val fjDevDataListener = object : ObservableList.OnListChangedCallback<ObservableList<FJMonitorModel>>(){
        override fun onChanged(sender: ObservableList<FJMonitorModel>?) {
            KLog.i("fjDevDataListener change")
        }

        override fun onItemRangeChanged(
            sender: ObservableList<FJMonitorModel>?,
            positionStart: Int,
            itemCount: Int
        ) {
            KLog.i("fjDevDataListener onItemRangeChanged")
        }

        override fun onItemRangeInserted(
            sender: ObservableList<FJMonitorModel>?,
            positionStart: Int,
            itemCount: Int
        ) {
            KLog.i("fjDevDataListener onItemRangeInserted")
            // Any insert rebuilds all FJ markers from the whole list, not only the inserted range:
            // inserting 3 items into a list of 5 redraws all 5. The other callbacks only log, so
            // removals and changes leave the markers as they were.
            cleanFjMarker()
            sender?.forEach { bean -> drawFjMaker(bean) }
            // Models without coordinates are never added to fjMonitorContainer, so entry 0 has
            // non-null coordinates here.
            if (fjMonitorContainer.size> 0){
                currentLatLng(LatLng(
                    fjMonitorContainer[0].coorLat!!,
                    fjMonitorContainer[0].coorLng!!
                ), fjMonitorContainer[0].transStat)
            }
        }

        override fun onItemRangeMoved(
            sender: ObservableList<FJMonitorModel>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            KLog.i("fjDevDataListener onItemRangeMoved")
        }

        override fun onItemRangeRemoved(
            sender: ObservableList<FJMonitorModel>?,
            positionStart: Int,
            itemCount: Int
        ) {
            KLog.i("fjDevDataListener onItemRangeRemoved")
        }

    }

    /**
     * 管监数据变更监听
     */
    private val mdDevDataListener = object :
        ObservableList.OnListChangedCallback<ObservableList<MDMonitorModel>>() {
        override fun onChanged(sender: ObservableList<MDMonitorModel>?) {
            KLog.i("mdDevDataListener change")
        }

        override fun onItemRangeChanged(
            sender: ObservableList<MDMonitorModel>?,
            positionStart: Int,
            itemCount: Int
        ) {
            KLog.i("mdDevDataListener onItemRangeChanged")
        }

        override fun onItemRangeInserted(
            sender: ObservableList<MDMonitorModel>?,
            positionStart: Int,
            itemCount: Int
        ) {
            KLog.i("mdDevDataListener onItemRangeInserted")
            // Like the FJ listener, an insert clears and redraws every MD marker, including
            // moved-device parts.
            cleanMdMarker()
            sender?.forEach { bean ->
                drawMdMaker(bean)
            }
            // Centres on the first drawn well position, not on its device position.
            if (mdMonitorContainer.size> 0){
                currentLatLng(LatLng(
                    mdMonitorContainer[0].wellLat!!,
                    mdMonitorContainer[0].wellLng!!
                ), mdMonitorContainer[0].wellTransStat)
            }
        }

        override fun onItemRangeMoved(
            sender: ObservableList<MDMonitorModel>?,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            KLog.i("mdDevDataListener onItemRangeMoved")
        }

        override fun onItemRangeRemoved(
            sender: ObservableList<MDMonitorModel>?,
            positionStart: Int,
            itemCount: Int
        ) {
            KLog.i("mdDevDataListener onItemRangeRemoved")
        }

    }

    /**
     * 重新加载数据
     */
    fun reLoadingData(){
        // Markers are cleared first; new ones appear only when the view model inserts the loaded
        // items into its lists and the listeners redraw them.
        cleanFjMarker()
        cleanMdMarker()
        viewModel?.reqLen = 0
        viewModel?.monitorListDataState?.set(DataState.LOADING_DATA)
        viewModel?.loadFjMonitorList()
        viewModel?.loadMdMonitorList()
    }

    fun gotoMessage(){
        val bundle = Bundle()
        // The request code 99 is passed only inside the bundle given to startResultActivity.
        bundle.putInt("requestCode", 99)
        startResultActivity(MessageActivity::class.java, bundle)
    }

    /**
     * Passing null for either argument keeps the previously stored value.
     */
    fun gotoSearch(searchEvent: Int?, devType: DevType?){
        if (searchEvent != null)
            this.searchEvent = searchEvent
        if (devType != null){
            this.devType = devType
        }
        viewModel?.uic?.currentTag?.setValue(FragmentTag.SEARCH)
    }

    fun gotoIndex() {
        viewModel?.uic?.currentTag?.setValue(FragmentTag.INDEX)
    }

    /**
     * Any other type is stored in collectType but no fragment switch happens.
     */
    fun gotoCollect(devType: DevType) {
        this.collectType = devType
        if (this.collectType == DevType.VALVE_PIT) {
            viewModel?.uic?.currentTag?.setValue(FragmentTag.COLLECT_VALVE)
        } else if (this.collectType == DevType.BURIED_PIT) {
            viewModel?.uic?.currentTag?.setValue(FragmentTag.COLLECT_BURIED)
        }
    }

    /**
     * Draws the pending detail item with the raw drawing helpers, so the marker ignores the index
     * filter and is not added to the index containers. On success it becomes detailMarker and the
     * camera centres on the item. The stored item, or null, is returned whether or not drawing
     * worked.
     */
    fun getDetailRenderData(): Any? {
        detailDataTemp?.run {
            when(this){
                is FJMonitorModel -> {
                    // Checked here so that the coordinate toast is shown instead of the failure
                    // toast from the branch below.
                    if (this.coorLat != null && this.coorLng != null) {
                        val marker = drawFjMarker(this)
                        marker?.setVisible(true)
                        marker?.let {
                            detailMarker = marker
                            currentLatLng(LatLng(this.coorLat!!, this.coorLng!!), this.transStat)
                        } ?: let {
                            ToastUtils.showShort("未知错误绘制失败。")
                        }
                    } else {
                        ToastUtils.showLong("该阀井无地图坐标信息")
                    }
                }
                is MDMonitorModel -> {
                    // Centres on the well position; a moved-device marker and line, if drawn, stay
                    // registered under the returned marker.
                    if (this.wellLat != null && this.wellLng != null) {
                        val marker = drawMdMarker(this)
                        marker?.setVisible(true)
                        marker?.let {
                            detailMarker = marker
                            currentLatLng(LatLng(this.wellLat!!, this.wellLng!!), this.wellTransStat)
                        } ?: let {
                            ToastUtils.showShort("未知错误绘制失败。")
                        }
                    } else {
                        ToastUtils.showLong("该阀井无地图坐标信息")
                    }
                }
            }
        }
        return detailDataTemp
    }

    fun cleanDetailRenderData(){
        // destroyMd also removes the device marker and dotted line stored for a moved buried pit.
        detailMarker?.destroyMd()
        detailMarker = null
        detailDataTemp  = null
    }

    /**
     * Leaves backTag unchanged; data of any other type is stored but does not switch fragments.
     */
    fun gotoDetail(data: Any) {
        this.detailDataTemp = data
        when(data){
            is FJMonitorModel -> {
                viewModel?.uic?.currentTag?.setValue(FragmentTag.VALVE_DETAIL)
            }
            is MDMonitorModel -> {
                viewModel?.uic?.currentTag?.setValue(FragmentTag.BURIED_DETAIL)
            }
        }
    }

    fun gotoDetail(data: Any, backTag: FragmentTag) {
        // backTag is set before the tag changes so the observer's commitAllowingStateLoss already
        // sees it.
        this.backTag = backTag
        this.detailDataTemp = data
        when(data){
            is FJMonitorModel -> {
                viewModel?.uic?.currentTag?.setValue(FragmentTag.VALVE_DETAIL)
            }
            is MDMonitorModel -> {
                viewModel?.uic?.currentTag?.setValue(FragmentTag.BURIED_DETAIL)
            }
        }
    }

    fun toBack() {
        // Back goes to the pending back tag; without one, it always lands on INDEX.
        if (backTag != null){
            viewModel?.uic?.currentTag?.setValue(backTag)
        }else{
            viewModel?.uic?.currentTag?.setValue(FragmentTag.INDEX)
        }
    }

    /**
     * A transStat that is null or not 0 means the point is WGS-84 and is converted to GCJ-02, as the
     * markers are; 0 uses it as given. If conversion returns null, the raw point is used. The
     * camera is zoom 14, tilt 0, bearing 30.
     */
    fun currentLatLng(latLng: LatLng, transStat: Int?) {
        // Example: transStat 0 moves the camera to the given point unchanged; transStat 1 or null
        // moves it to the converted point.
        var target = latLng
        if (transStat != 0){
            val gps = AMapUtil.gps84_To_Gcj02(latLng.latitude, latLng.longitude)
            if (gps != null){
                target = LatLng(gps.wgLat, gps.wgLon)
            }
        }
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                target,
                14F,
                0F,
                30F
            )
        )

        mAMap?.moveCamera(cameraUpdate)
    }

    /**
     * fjMonitorContainer and fjMarkerContainer are index-aligned: entry i of each belongs to the
     * same device. Only drawFjMaker adds to them and cleanFjMarker clears both.
     */
    val fjMonitorContainer = mutableListOf<FJMonitorModel>()
    private val fjMarkerContainer = mutableListOf<Marker>()

    /**
     * Clears only the index markers; collect error markers and the detail marker stay.
     */
    fun cleanFjMarker(){
        for (marker in fjMarkerContainer){
            marker.destroy()
        }
        fjMonitorContainer.clear()
        fjMarkerContainer.clear()
    }

    /**
     * Builds one FJ marker carrying its model as the marker object, centred on its point, with the
     * info window shown. Returns null with a toast when a coordinate is missing, or null when the
     * map is not available.
     */
    private fun drawFjMarker(bean: FJMonitorModel) : Marker? {

        if (bean.coorLat == null || bean.coorLng == null) {
            ToastUtils.showLong("阀井无地图坐标信息")
            return null
        }

        val markerOption = MarkerOptions()

        // Same rule as currentLatLng: null or nonzero transStat means the stored point is
        // converted before use.
        if (bean.transStat == null || bean.transStat != 0) {
            val gps = AMapUtil.gps84_To_Gcj02(bean.coorLat!!, bean.coorLng!!)
            if (gps != null){
                markerOption.position(LatLng(gps.wgLat, gps.wgLon))
            }
        } else {
            markerOption.position(LatLng(bean.coorLat!!, bean.coorLng!!))
        }

        markerOption.draggable(false)

        // Both icons come from the state returned by verifyFjState; SSID 114 selects brIcon and
        // every other value vlIcon.
        val icon: Int = if (bean.SSID == 114) {
            DevColorState.verifyFjState(bean).brIcon
        } else {
            DevColorState.verifyFjState(bean).vlIcon
        }

        markerOption.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, icon)
            )
        )

        return mAMap?.addMarker(markerOption)?.apply {
            this.setObject(bean)
            this.setAnchor(0.5f, 0.5f)
            this.showInfoWindow()
        }

    }

    /**
     * Index drawing: the marker is hidden when the filter is BURIED_PIT. The camera moves only for
     * the first marker after a clean, when the container size reaches 1. A model without
     * coordinates produces both the coordinate toast and the failure toast.
     */
    fun drawFjMaker(bean: FJMonitorModel?) {
        if (bean != null){
            val marker = drawFjMarker(bean)
            if(indexShowMarkerDevType == DevType.BURIED_PIT) {
                marker?.setVisible(false)
            }else{
                marker?.setVisible(true)
            }
            marker?.run {
                fjMonitorContainer.add(bean)
                fjMarkerContainer.add(this)
                if (fjMarkerContainer.size == 1){
                    currentLatLng(LatLng(bean.coorLat!!, bean.coorLng!!), bean.transStat)
                }
            } ?: let {
                ToastUtils.showShort("未知错误绘制失败。")
            }
        }
    }

    /**
     * Index-aligned pair like the FJ containers; only drawMdMaker adds to them and cleanMdMarker
     * clears both.
     */
    val mdMonitorContainer = mutableListOf<MDMonitorModel>()
    private val mdMarkerContainer = mutableListOf<Marker>()

    /** The device marker and the dotted line of a moved buried pit, under its well marker. */
    private val mdMoveParts = mutableMapOf<Marker, Pair<Marker?, Polyline?>>()

    /**
     * A well marker with no entry in mdMoveParts just changes its own visibility.
     */
    private fun Marker.setMdVisible(visible: Boolean) {
        setVisible(visible)
        mdMoveParts[this]?.run { first?.setVisible(visible); second?.setVisible(visible) }
    }

    /**
     * Removing the entry keeps mdMoveParts from holding destroyed markers.
     */
    private fun Marker.destroyMd() {
        destroy()
        mdMoveParts.remove(this)?.run { first?.destroy(); second?.remove() }
    }

    /**
     * Clears only the index MD markers; collect error markers and the detail marker stay.
     */
    fun cleanMdMarker(){
        for (marker in mdMarkerContainer){
            marker.destroyMd()
        }
        mdMonitorContainer.clear()
        mdMarkerContainer.clear()
    }

    /**
     * The device marker and dotted line, when needed, are added before the well marker and are
     * registered under it once the well marker exists.
     */
    private fun drawMdMarker(bean: MDMonitorModel) : Marker? {
        if (bean.wellLat == null || bean.wellLng == null) {
            ToastUtils.showLong("阀井无地图坐标信息")
            return null
        }

        val markerOption = MarkerOptions()

        if (bean.wellTransStat == null || bean.wellTransStat != 0) {
            val gps = AMapUtil.gps84_To_Gcj02(bean.wellLat!!, bean.wellLng!!)
            if (gps != null){
                markerOption.position(LatLng(gps.wgLat, gps.wgLon))
            }
        } else {
            markerOption.position(LatLng(bean.wellLat!!, bean.wellLng!!))
        }

        markerOption.draggable(false)

        // One state feeds both the plain marker's icon and the device marker's icon.
        val devState = DevColorState.verifyMdState(bean)
        var moveParts: Pair<Marker?, Polyline?>? = null

        // && binds tighter than ||: one plain marker is drawn when offsetStat is 0, or when the
        // device has no position or one of exactly 0.0, 0.0. Otherwise the well and the device each
        // get a marker joined by a dotted line.
        if (bean.offsetStat != null && bean.offsetStat == 0 || bean.devLat == null || bean.devLng == null || (bean.devLat == 0.0 && bean.devLng == 0.0)) {

            // Example: offsetStat 1 with device point 30.5, 120.1 takes the else branch;
            // offsetStat 1 with device point 0.0, 0.0, or offsetStat 0 with any device point,
            // draws one plain marker.
            markerOption.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        devState.brIcon
                    )
                )
            )

        } else {

            // In the moved case the well gets the md_location_move icon and the device marker gets
            // the state icon.
            markerOption.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.md_location_move
                    )
                )
            )

            // The device marker and the polyline are kept in mdMoveParts under the returned well
            // marker, so they are hidden, shown and removed with it.
            val devOption = MarkerOptions()

            // The device point uses devTransStat, independent of wellTransStat, so one point can
            // be converted and the other not.
            if (bean.devTransStat == null || bean.devTransStat != 0) {
                val gps = AMapUtil.gps84_To_Gcj02(bean.devLat!!, bean.devLng!!)
                if (gps != null) {
                    devOption.position(LatLng(gps.wgLat, gps.wgLon))
                }
            } else {
                devOption.position(LatLng(bean.devLat!!, bean.devLng!!))
            }

            devOption.draggable(false)

            devOption.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        devState.brIcon
                    )
                )
            )

            val devMarker = mAMap?.addMarker(devOption)?.apply {
                this.setObject(bean)
                this.setAnchor(0.5f, 0.5f)
                this.showInfoWindow()
            }

            // 移动阀井
            val polylineList = mutableListOf<LatLng>().apply {
                // The line's end points are read back from the two option objects, so they are the
                // positions after any conversion.
                this.add(markerOption.position)
                this.add(devOption.position)
            }

            // If the map is not available both parts are null and no line is drawn.
            moveParts = devMarker to mAMap?.addPolyline(
                PolylineOptions().addAll(polylineList).setDottedLine(true).width(10f)
                    .color(Color.parseColor("#666666"))
            )
        }

        // The parts are registered only when the well marker is added; the returned marker carries
        // the model as its object.
        return mAMap?.addMarker(markerOption)?.apply {
            moveParts?.let { mdMoveParts[this] = it }
            this.setObject(bean)
            this.setAnchor(0.5f, 0.5f)
            this.showInfoWindow()
        }
    }

    /**
     * Index drawing for MD: hidden when the filter is VALVE_PIT; unlike drawFjMaker it never moves
     * the camera.
     */
    fun drawMdMaker(bean: MDMonitorModel?){
        if (bean != null){
            val marker = drawMdMarker(bean)
            if(indexShowMarkerDevType == DevType.VALVE_PIT) {
                marker?.setMdVisible(false)
            }else{
                marker?.setMdVisible(true)
            }
            marker?.run {
                mdMonitorContainer.add(bean)
                mdMarkerContainer.add(this)
            } ?: let {
                ToastUtils.showShort("未知错误绘制失败。")
            }
        }
    }

    fun setIndexShowMarkerDevType(data: DevType?){
        // Setting the same value again returns at once, with no toast and no camera move.
        if (indexShowMarkerDevType == data) return
        indexShowMarkerDevType = data
        // hasMarker is set only if at least one marker exists, which decides between the empty toast
        // and moving the camera.
        var hasMarker = false
        // A DevType other than null, VALVE_PIT or BURIED_PIT is stored but changes no marker.
        // Example for null: with 2 FJ and 3 MD markers all 5 are shown and the camera goes to the
        // first FJ device; with only MD markers it goes to the first well.
        when(indexShowMarkerDevType){
            null -> {
                for (marker in fjMarkerContainer){
                    marker.setVisible(true)
                    hasMarker = true
                }
                for (marker in mdMarkerContainer){
                    marker.setMdVisible(true)
                    hasMarker = true
                }
                if (!hasMarker){
                    ToastUtils.showShort("无数据")
                }
                if (fjMonitorContainer.size> 0){
                    currentLatLng(LatLng(
                        fjMonitorContainer[0].coorLat!!,
                        fjMonitorContainer[0].coorLng!!
                    ), fjMonitorContainer[0].transStat)
                } else if (mdMonitorContainer.size> 0){
                    currentLatLng(LatLng(
                        mdMonitorContainer[0].wellLat!!,
                        mdMonitorContainer[0].wellLng!!
                    ), mdMonitorContainer[0].wellTransStat)
                }
            }
            DevType.VALVE_PIT -> {
                for (marker in mdMarkerContainer){
                    marker.setMdVisible(false)
                }
                for (marker in fjMarkerContainer){
                    marker.setVisible(true)
                    hasMarker = true
                }
                if (!hasMarker){
                    ToastUtils.showShort("无阀井数据")
                }else{
                    // hasMarker is true only when fjMarkerContainer is non-empty, and the paired
                    // fjMonitorContainer then has an entry 0.
                    currentLatLng(LatLng(fjMonitorContainer[0].coorLat!!,fjMonitorContainer[0].coorLng!!), fjMonitorContainer[0].transStat)
                }
            }
            DevType.BURIED_PIT ->{
                for (marker in mdMarkerContainer){
                    marker.setMdVisible(true)
                    hasMarker = true
                }
                for (marker in fjMarkerContainer){
                    marker.setVisible(false)
                }
                if (!hasMarker){
                    ToastUtils.showShort("无埋地数据")
                }else{
                    // The camera goes to the first well position, not to any moved device
                    // position.
                    currentLatLng(LatLng(mdMonitorContainer[0].wellLat!!,mdMonitorContainer[0].wellLng!!), mdMonitorContainer[0].wellTransStat)
                }
            }
            else -> {}
        }
    }

    /**
     * Hides every index marker without changing the filter, so showIndexMarker can restore them by
     * it.
     */
    fun hideIndexMarker(){
        for (marker in fjMarkerContainer){
            marker.setVisible(false)
        }
        for (marker in mdMarkerContainer){
            marker.setMdVisible(false)
        }
    }

    /**
     * Visibility follows the filter: a null filter shows both kinds.
     */
    fun showIndexMarker(){
        for (marker in fjMarkerContainer){
            marker.setVisible(indexShowMarkerDevType != DevType.BURIED_PIT)
        }
        for (marker in mdMarkerContainer){
            marker.setMdVisible(indexShowMarkerDevType != DevType.VALVE_PIT)
        }
    }

    /**
     * The stored company code is read by the view model's loads that reLoadingData starts.
     */
    fun companyChange(companyId: Int){
        viewModel?.selectCompanyCode?.set(companyId)
        reLoadingData()
    }

    val selectCompany: Int? get(){
        // Null when there is no view model or no company code.
        return viewModel?.selectCompanyCode?.get()
    }

    /** -- Collect **/

    private val collectFJErrMarker = mutableListOf<Marker>()

    /**
     * Replaces the previous collect error markers. They are drawn with the raw helper, so they
     * ignore the index filter and are not part of the index containers.
     */
    fun drawFJCollectErrMarker(errListData: List<FJMonitorModel>?) {
        cleanFJCollectErrMarker()
        if (errListData!= null){
            var num = 0
            for (err in errListData){
                val marker = drawFjMarker(err)
                if (marker!= null){
                    collectFJErrMarker.add(marker)
                    // Example: for [A without coordinates, B, C], A draws nothing and the camera
                    // goes to B.
                    if (num == 0){
                        currentLatLng(LatLng(err.coorLat!!,err.coorLng!!), err.transStat)
                        num = 1
                    }
                }
            }
        }
    }

    /**
     * Affects only collect error markers, not index or detail markers.
     */
    fun cleanFJCollectErrMarker(){
        for (marker in collectFJErrMarker){
            marker.destroy()
        }
        collectFJErrMarker.clear()
    }


    private val collectMDErrMarker = mutableListOf<Marker>()

    /**
     * Same flow as drawFJCollectErrMarker, centring on the first drawn well position.
     */
    fun drawMDCollectErrMarker(errListData: List<MDMonitorModel>?) {
        cleanMDCollectErrMarker()
        if (errListData!= null){
            var num = 0
            for (err in errListData){
                val marker = drawMdMarker(err)
                if (marker!= null){
                    collectMDErrMarker.add(marker)
                    if (num == 0){
                        currentLatLng(LatLng(err.wellLat!!,err.wellLng!!), err.wellTransStat)
                        num = 1
                    }
                }
            }
        }
    }

    fun cleanMDCollectErrMarker(){
        for (marker in collectMDErrMarker){
            // destroyMd also removes any moved-device marker and dotted line.
            marker.destroyMd()
        }
        collectMDErrMarker.clear()
    }

    /**
     * 退屏幕事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is first offered to the current fragment's onBack; true means it was handled there.
        // Otherwise a second press within 2000 ms falls through to the default handling. Example:
        // a press at 10000 ms shows the toast; one at 11500 ms (1500 ≤ 2000) goes to super; one at
        // 12500 ms instead shows the toast again.
        var handled = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (currentFragment is MapFragmentInterface){
                    if (!(currentFragment as MapFragmentInterface).onBack()){
                        if (System.currentTimeMillis() - exitTime > 2000) {
                            ToastUtils.showShort("再按一次退出程序")
                            //将系统当前的时间赋值给exitTime
                            exitTime = System.currentTimeMillis()
                            handled = true
                        } else {
                            return super.onKeyDown(keyCode, event)
                        }
                    }else{
                        handled = true
                    }
                }else{
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        ToastUtils.showShort("再按一次退出程序")
                        //将系统当前的时间赋值给exitTime
                        exitTime = System.currentTimeMillis()
                        handled = true
                    } else {
                        return super.onKeyDown(keyCode, event)
                    }
                }
            }
            else -> {
                // Other keys, such as volume, keep their normal action.
                return super.onKeyDown(keyCode, event)
            }
        }
        return handled
    }

}
