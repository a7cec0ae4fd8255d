// Stand-in for the AMap SDK's Polyline: a line on the map, kept with its options and visibility;
// remove() takes it off the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {

    private final PolylineOptions options;
    private final List<Polyline> map;
    private boolean visible = true;

    /** Made by AMap.addPolyline; {@code map} is the list of polylines on the map. */
    public Polyline(PolylineOptions options, List<Polyline> map) {
        this.options = options;
        this.map = map;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        map.remove(this);
    }
}
