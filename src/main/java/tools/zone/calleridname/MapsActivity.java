/*
 * Shows a map centred on the device's current position. onCreate loads the layout, sets the
 * toolbar title and asks the map fragment for its map. onMapReady later builds a GPS_tracker,
 * reads its latitude and longitude once, places a marker there and zooms the camera to level 16.
 * The back key and the toolbar arrow both restart MainActivity in a cleared task, while the action
 * bar home item just finishes this screen.
 */
package tools.zone.calleridname;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    ImageView ivback;
    private TextView tvAddress;
    private Button button;
    private double latitude;
    private double longitude;
    /**
     * Only assigned inside onMapReady, so it stays null until the map has loaded.
     */
    private GPS_tracker gpsTracker;


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(MapsActivity.this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, this one
        // included, so MainActivity becomes the only screen and back from it cannot return here.
        // super.onBackPressed is not called, so the default finish does not happen separately.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);


        ivback = findViewById(R.id.ivback);

        TextView toolbar_titaltext1 = findViewById(R.id.toolbar_titaltext);
        toolbar_titaltext1.setText("Current Location");

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The layout must hold a SupportMapFragment with id map, or the cast result is null.
        // onMapReady is delivered later on the main thread, after the view lookups above.
        mapFragment.getMapAsync(this);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MapsActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });


    }


    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker at the current GPS position and zooms in on it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;


         gpsTracker = new GPS_tracker(MapsActivity.this);

        System.out.println("<<<<mlocation is " + gpsTracker);
        // The position is read a single time when the map becomes ready, so the marker stays put
        // if the device moves afterwards.
        latitude = gpsTracker.getLatitude();
        longitude = gpsTracker.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);


        System.out.println("latlong print in one time" + latLng);

        mMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mapmarker))
                .position(latLng));

        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // The returned maximum zoom is discarded and does not affect the camera.
        googleMap.getMaxZoomLevel();
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0f));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home://Action Bar back button

                // Unlike the back key, this returns to whatever activity is below in the stack
                // instead of starting MainActivity afresh. The super call still runs afterwards,
                // and its result is what gets returned.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
