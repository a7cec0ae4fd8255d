// Stand-in for the AMap SDK's Marker: a marker on the map with its options, object and visibility;
// destroy() takes it off the map. Anchor and info window are not drawn here.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final MarkerOptions options;
    private final List<Marker> map;
    private Object object;
    private boolean visible = true;

    /** Made by AMap.addMarker; {@code map} is the list of markers on the map. */
    public Marker(MarkerOptions options, List<Marker> map) {
        this.options = options;
        this.map = map;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setAnchor(float anchorU, float anchorV) {
    }

    public void showInfoWindow() {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void destroy() {
        map.remove(this);
    }
}
