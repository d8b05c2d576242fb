/*
 * Reads the last known fix once, in the constructor; the getters never refresh it.
 */
package tools.zone.calleridname;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position: the GPS fix, else the network one. Both read 0 when there is
 * none. The caller holds the location permission.
 */
public class GPS_tracker {

    private Location location;

    public GPS_tracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is used whenever it has any fix, even when the network fix is newer.
        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            // The network provider is consulted only when GPS has no fix at all.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }
}
