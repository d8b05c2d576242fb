/*
 * Declares three shared string constants named as keys for city, latitude and longitude.
 */
package tools.zone.calleridname.Utils;

public class Utility
{

    // City
    public final static String KEY_CITY = "key_city";

    // Latitude
    public final static String KEY_LATI = "key_lat";

    // Longitude
    public final static String KEY_LONGI = "key_longi";
}
