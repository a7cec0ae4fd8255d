// Stand-in for the AMap SDK's Polyline: a line on the map, kept with its options.
package com.amap.api.maps.model;

public final class Polyline {

    private final PolylineOptions options;

    /** Made by AMap.addPolyline. */
    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
