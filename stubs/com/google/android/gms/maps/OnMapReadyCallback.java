// Stand-in for Google Maps' OnMapReadyCallback (see README: stubs/): the members this app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
