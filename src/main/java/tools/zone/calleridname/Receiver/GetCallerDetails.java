/*
 * Turns a comma-separated lookup string into an operator name and a location, returned on a new
 * object rather than written to this one.
 */
package tools.zone.calleridname.Receiver;

public class GetCallerDetails {
    public String OPARATOR_NAME;
    public String LOCATION;

    public GetCallerDetails getDetails(String Details) {
        // Inputs of ten characters or fewer yield null instead of a result.
        if (Details.length() > 10) {
            GetCallerDetails getCallerDetails = new GetCallerDetails();
            // Keep only the part before ",1": "operator,location"
            Details = Details.substring(0, Details.indexOf(",1"));
            String delim = ",";
            String[] parts = Details.split(delim);

            // For example, "OpA,Kerala,1,x" is cut to "OpA,Kerala", giving operator "OpA".
            if (parts != null & parts.length > 0) {
                getCallerDetails.OPARATOR_NAME = parts[0];
            } else {
                getCallerDetails.OPARATOR_NAME = "Unknown";
            }
            // A cut string with no comma gives one part, so the location falls back to "Unknown".
            if (parts != null & parts.length > 1) {
                getCallerDetails.LOCATION = parts[1];

            } else {
                getCallerDetails.LOCATION = "Unknown";
            }
            return getCallerDetails;
        }
        return null;
    }
}
