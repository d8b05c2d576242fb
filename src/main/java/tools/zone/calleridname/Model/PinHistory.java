/*
 * Mutable record of one postal office entry looked up by pin code: delivery status, district,
 * office name and type, pin code, state and taluk, all held as strings. It has only the implicit
 * no-argument constructor, so each field starts null and is filled through its setter. Getters
 * return exactly what was last set, with no checks.
 */
package tools.zone.calleridname.Model;

public class PinHistory {
    private String deliveryStatus;
    private String districtName;
    private String officeName;
    private String officeType;
    /**
     * Kept as a String, so any leading zeros survive exactly as given.
     */
    private String pinCode;
    private String stateName;
    private String taluk;

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getOfficeType() {
        return officeType;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTaluk() {
        return taluk;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setOfficeType(String officeType) {
        this.officeType = officeType;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTaluk(String taluk) {
        this.taluk = taluk;
    }
}
