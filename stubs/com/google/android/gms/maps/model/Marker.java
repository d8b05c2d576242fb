// Stand-in for Google Maps' Marker (see README: stubs/): a marker that its map lists as text.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final MarkerOptions options;
    private final GoogleMap map;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, GoogleMap map) {
        this.options = options;
        this.map = map;
    }

    public void showInfoWindow() {
        // Only flags the text listing; Google Maps opens an info window.
        infoWindowShown = true;
        map.show();
    }

    @Override
    public String toString() {
        return (options.title == null ? "" : "\"" + options.title + "\" ") + "at " + options.position
                + (infoWindowShown ? " (title shown)" : "");
    }
}
