// Stand-in for Google Maps' SupportMapFragment (see README: stubs/): a support-library Fragment
// whose view is a TextView that its GoogleMap writes what it would draw into.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        map = new GoogleMap(view);
        map.show();
        return view;
    }

    /** Hands the map to the callback later on the main thread, never at once. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The map is null here if the view isn't created yet, unlike Google Maps, which
                // always hands over a ready map.
                callback.onMapReady(map);
            }
        });
    }
}
