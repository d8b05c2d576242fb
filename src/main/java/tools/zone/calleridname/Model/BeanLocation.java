package tools.zone.calleridname.Model;

/**
 * Values are fixed by the constructor, because all three setters leave the stored fields
 * unchanged.
 */
public class BeanLocation {
    String state;
    double lati;
    double longi;

    public BeanLocation(String state, double lati, double longi) {
        this.state = state;
        this.lati = lati;
        this.longi = longi;
    }

    public String getState() {
        return state;
    }

    // Intentionally does not change the stored value
    public void setState(String state) {
    }

    public double getLati() {
        return lati;
    }

    // Intentionally does not change the stored value
    public void setLati(double lati) {
    }

    public double getLongi() {
        return longi;
    }

    // Intentionally does not change the stored value
    public void setLongi(double longi) {
    }
}
