// Stand-in for Google Maps' GoogleMap (see README: stubs/). It draws no map: after each change its
// view shows as text each marker's title and position and the camera's target and zoom.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final TextView view;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;

    GoogleMap(TextView view) {
        this.view = view;
    }

    public void clear() {
        markers.clear();
        show();
    }

    public Marker addMarker(MarkerOptions options) {
        // Accepts options with no position set, where Google Maps rejects them.
        Marker marker = new Marker(options, this);
        markers.add(marker);
        show();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        show();
    }

    public float getMaxZoomLevel() {
        // Always 21 in this stub, unlike Google Maps, where the maximum depends on the camera
        // position and map type.
        return 21;
    }

    /** Writes the markers and the camera into the map's view. */
    public void show() {
        StringBuilder text = new StringBuilder();
        for (Marker marker : markers) {
            text.append("Marker ").append(marker).append('\n');
        }
        view.setText(text.append("Camera ").append(target).append(" zoom ").append(zoom));
    }
}
