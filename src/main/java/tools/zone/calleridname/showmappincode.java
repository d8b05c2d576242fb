/*
 * Shows a marker at a place whose name, latitude and longitude arrive as Intent extras, such as
 * the state coordinates that PostOfficeShowDetail.callMap sends. onCreate stores the extras in
 * fields and puts the name in the toolbar. onMapReady then clears the map, adds a titled marker
 * with its info window open, and sets the camera to zoom 5 at that point. The back key and the
 * toolbar arrow restart LoadFragment in a cleared task, while the action bar home item finishes
 * the activity.
 */
package tools.zone.calleridname;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

public class showmappincode extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Written in onCreate and read when the map callback places the marker.
     */
    private double lati1, longi1;
    private String city1,phone1;
    private GoogleMap mMap;
    ImageView ivback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showonmappin);
        ivback = findViewById(R.id.ivback);
        TextView toolbarTitle = findViewById(R.id.toolbar_mapTitletext);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mappin);
        mapFragment.getMapAsync(this);


        Intent intent = getIntent();
        // getExtras() must not be null. A missing city yields null, and missing coordinates yield
        // 0.0 from getDouble.
        String cityname = intent.getExtras().getString(Utility.KEY_CITY);
        double latitude = intent.getExtras().getDouble(Utility.KEY_LATI);
        double longitude = intent.getExtras().getDouble(Utility.KEY_LONGI);
        // callMap does not send PHONE, so when opened from there phone1 is null and is only
        // printed.
        String phone = intent.getStringExtra("PHONE");


        phone1= phone;
        city1 = cityname;
        lati1 = latitude;
        longi1 = longitude;
        // The toolbar shows the place name. When launched by callMap, this is the cleaned state
        // name.
        toolbarTitle.setText(city1);

        System.out.println("numberin map"+phone1);
        System.out.println("flatti longi"+city1+lati1+longi1);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(showmappincode.this, LoadFragment.class);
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

        mMap = googleMap;

        // Removes any earlier marker, so only the one built below remains.
        mMap.clear();


        LatLng latLng = new LatLng(lati1, longi1);


        Marker marker = mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mapmarker))
                .title(city1));

        // Opens the popup showing city1 straight away instead of waiting for a tap.
        marker.showInfoWindow();
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.getMaxZoomLevel();
        // This overrides the zoom of the move above, so the final view is zoom 5 centred on the
        // marker.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lati1, longi1), 5.0f));

        // Repeats the identical update, so the camera ends up in the same place.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lati1, longi1), 5.0f));



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home://Action Bar back button

                // Returns to the activity below in the stack, whereas the toolbar arrow and back
                // key start LoadFragment in a cleared task.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(showmappincode.this, LoadFragment.class);
        // CLEAR_TASK with NEW_TASK finishes every activity in the task, this one included, so back
        // from LoadFragment cannot come back to this map.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
