package com.gartelor.devicemonitor.ui.map.fragment;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

/**
 * The map screens that MapActivity shows over its map. MapActivity hands the map events to the
 * current one and tells it when it is shown, left, reloaded or asked to go back.
 * Java, so the Kotlin implementers may take the parameters as nullable or not.
 */
public interface MapFragmentInterface {

    //不经返回进入时重新加载
    void reload();

    //成为当前显示的页面
    void currentFragment();

    //离开当前页面
    void leaveFragment();

    //返回键  true:已处理
    boolean onBack();

    void onLocationChange(Location location);

    void onCameraChange(CameraPosition cameraPosition);

    void onCameraChangeFinish(CameraPosition cameraPosition);

    boolean onMarkerClick(Marker marker);

    void onMarkerDragStart(Marker marker);

    void onMarkerDrag(Marker marker);

    void onMarkerDragEnd(Marker marker);
}
