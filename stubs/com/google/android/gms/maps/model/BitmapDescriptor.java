// Stand-in for Google Maps' BitmapDescriptor (see README: stubs/): the image resource of a marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
