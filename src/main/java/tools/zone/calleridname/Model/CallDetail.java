/*
 * Holds one call-log entry for display: the contact name, call type, date and time as plain
 * strings, plus a Drawable image. Callers either pass every value to the full constructor or start
 * from the empty one and fill fields through setters; getters hand back the stored values
 * unchanged.
 */
package tools.zone.calleridname.Model;

import android.graphics.drawable.Drawable;

public class CallDetail {

    private String name;     // Name of the Contact
    private String callType; // Type of call
    private String date;     // Date of the call
    private String time;     // Time of the Call
    /**
     * Package-private rather than private, so other classes in this package can read or set it
     * directly as well as through its accessors.
     */
    Drawable imageId;          // Image for the call

    public CallDetail(String name, String callType, String date, String time, Drawable imageId) {
        this.name = name;
        this.callType = callType;
        this.date = date;
        this.time = time;
        this.imageId = imageId;
    }

    /**
     * Every field stays null until its setter is called.
     */
    public CallDetail() {
    }

    public String getCallType() {
        return callType;
    }

    public String getDate() {
        return date;
    }

    public Drawable getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImageId(Drawable imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }


}
