/*
 * A single constant, with no state or behaviour.
 */
package tools.zone.calleridname.Receiver;

/**
 * Holds the log tag the app's classes write under.
 */
public class MediaPreferences {
    public static final String TAG = "MediaPreferences";
}
