/*
 * Three buttons, each starting another activity. The map path has a permission gate: the click
 * checks ACCESS_FINE_LOCATION and either opens MapsActivity or asks for the permission with
 * request code 1. The answer arrives in onRequestPermissionsResult, which opens the map itself, so
 * the user need not tap again.
 */
package tools.zone.calleridname;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import tools.zone.calleridname.Extra.Search_user_activity;

/**
 * The launcher: opens the pin code and post office search, the current location map (once the
 * location permission is granted) or the vehicle code search.
 */
public class MainActivity extends AppCompatActivity {

    Button pincodeButton, locationButton, searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pincodeButton = findViewById(R.id.pincodebutton);
        locationButton = findViewById(R.id.locationbutton);
        searchButton = findViewById(R.id.searchbutton);

        pincodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LoadFragment.class));
            }
        });

        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on every tap, so once the permission is granted, later taps skip the
                // request.
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(MainActivity.this, MapsActivity.class));
                } else {
                    // The request is asynchronous; its outcome comes back through
                    // onRequestPermissionsResult below.
                    ActivityCompat.requestPermissions(MainActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Search_user_activity.class));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, not the request code. An empty array, as when
        // the dialog is cancelled, or a denial opens nothing, and the user must tap again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(MainActivity.this, MapsActivity.class));
        }
    }
}
