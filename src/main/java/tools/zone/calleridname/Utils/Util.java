/*
 * Declares one shared string constant named as a pin code key.
 */
package tools.zone.calleridname.Utils;

public class Util
{
    // Pin no
    public final static String KEY_PINCODE = "_pincode_";

}
