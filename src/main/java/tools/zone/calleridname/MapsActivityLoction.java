/*
 * Shows one place whose city name, latitude, longitude and phone number arrive as Intent extras.
 * onCreate copies these extras into fields and puts the phone number in the toolbar. onMapReady
 * then clears the map, drops a marker titled with the city at those coordinates, opens its info
 * window and zooms to level 5. The code relies on onMapReady running after onCreate has stored the
 * fields, because the marker is built only from them. The back arrow restarts MainActivity in a
 * cleared task, while the action bar home item finishes the activity.
 */
package tools.zone.calleridname;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import tools.zone.calleridname.Utils.Utility;

public class MapsActivityLoction extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Filled from the Intent in onCreate and read by onMapReady to place the marker.
     */
    private double lati1, longi1;
    private String city1;
    private TextView toolbarTitle;
    private String phone1;
    private GoogleMap mMap;
    ImageView ivback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showonmap);
        ivback = findViewById(R.id.ivback);
        toolbarTitle = findViewById(R.id.toolbarTitle);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.showonmap1);
        mapFragment.getMapAsync(this);


        Intent intent = getIntent();
        // getExtras() must not be null here. Bundle.getString gives null for a missing key, and
        // getDouble gives 0.0, so a missing position puts the marker at 0,0.
        String cityname = intent.getExtras().getString(Utility.KEY_CITY);
        double lati = intent.getExtras().getDouble(Utility.KEY_LATI);
        double longi = intent.getExtras().getDouble(Utility.KEY_LONGI);
        // This key is a plain literal rather than a Utility constant. If the sender omits it,
        // phone1 is null and the toolbar is given null text.
        String phone = intent.getStringExtra("PHONE");


        phone1 = phone;
        city1 = cityname;
        lati1 = lati;
        longi1 = longi;
        toolbarTitle.setText(phone1);

        Log.d("aaaaa", "numberin map" + phone1);
        Log.d("aaaaa", "flatti longi" + city1 + lati1 + longi1);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MapsActivityLoction.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });


    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a titled marker at the passed location and moves the camera there.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        Log.d("aaaa", "onMapReady:  called  ");
        mMap = googleMap;
        // Removes any marker left by an earlier callback, so only the one built below remains.
        mMap.clear();

        LatLng latLng = new LatLng(lati1, longi1);

        Marker marker = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mapmarker))
                .title(city1));

        // Opens the popup showing the title (city1) without waiting for a tap. If city1 is null,
        // the marker has no title to show.
        marker.showInfoWindow();
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.getMaxZoomLevel();
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lati1, longi1), 5.0f));

        Log.d("aaaa", "onMapReady: " + latLng);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home://Action Bar back button

                // Leaves by finishing this activity, unlike the toolbar arrow, which starts
                // MainActivity in a new cleared task.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
