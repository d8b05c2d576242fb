/*
 * Robolectric checks of the two map screens. Here the map views are read as TextViews that
 * describe the marker and the camera, so the assertions compare that text. The main looper must be
 * idled after setup before the map text is complete.
 */
package tools.zone.calleridname;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    @Test
    public void currentLocationMapMarksTheLastFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only the network provider is given a fix; GPS has none.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(19.076);
        location.setLongitude(72.8777);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);

        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        assertEquals("Current Location", ((TextView) activity.findViewById(R.id.toolbar_titaltext)).getText().toString());
        // Runs queued main-thread work before the map text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The current-location map zooms to 16, closer than the 5 used for a caller's city.
        assertEquals("Marker at lat/lng: (19.076,72.8777)\nCamera lat/lng: (19.076,72.8777) zoom 16.0",
                ((TextView) activity.findViewById(R.id.map)).getText().toString());
    }

    @Test
    public void callerLocationMapMarksTheCity() {
        // The phone number becomes the toolbar title. The city, latitude and longitude place a
        // titled marker.
        Intent intent = new Intent().putExtra("PHONE", "9876543210").putExtra("key_city", "Pune")
                .putExtra("key_lat", 18.5204).putExtra("key_longi", 73.8567);
        MapsActivityLoction activity = Robolectric.buildActivity(MapsActivityLoction.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9876543210", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals("Marker \"Pune\" at lat/lng: (18.5204,73.8567) (title shown)\nCamera lat/lng: (18.5204,73.8567) zoom 5.0",
                ((TextView) activity.findViewById(R.id.showonmap1)).getText().toString());
    }
}
