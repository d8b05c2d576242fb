/*
 * Builds a new list of 36 BeanLocation entries on each call: 28 states, then 8 union territories,
 * in a fixed order. Each entry pairs a name with decimal-degree coordinates. The list is built
 * from scratch every time, so a caller may change what it gets back without affecting later calls.
 */
package tools.zone.calleridname;

import java.util.ArrayList;

import tools.zone.calleridname.Model.BeanLocation;

/**
 * India's states and union territories, each with the latitude and longitude the area map opens at.
 */
public class MapBean {

    public ArrayList<BeanLocation> adddata() {
        ArrayList<BeanLocation> locationbeanArrayList = new ArrayList<>();
        // The second number is the latitude and the third the longitude. The Delhi entry's 28.7041
        // and 77.1025 appear as key_lat and key_longi in PostOfficeSearchTest.
        locationbeanArrayList.add(new BeanLocation("Andhra Pradesh", 15.9129, 79.7400));
        locationbeanArrayList.add(new BeanLocation("Arunachal Pradesh", 28.2180, 94.7278));
        locationbeanArrayList.add(new BeanLocation("Assam", 26.2006, 92.9376));
        locationbeanArrayList.add(new BeanLocation("Bihar", 25.0961, 85.3131));
        locationbeanArrayList.add(new BeanLocation("Chhattisgarh", 21.2787, 81.8661));
        locationbeanArrayList.add(new BeanLocation("Goa", 15.2993, 74.1240));
        locationbeanArrayList.add(new BeanLocation("Gujarat", 22.2587, 71.1924));
        locationbeanArrayList.add(new BeanLocation("Haryana", 29.0588, 76.0856));
        locationbeanArrayList.add(new BeanLocation("Himachal Pradesh", 31.1048, 77.1734));
        locationbeanArrayList.add(new BeanLocation("Jharkhand", 23.6102, 85.2799));
        locationbeanArrayList.add(new BeanLocation("Karnataka", 15.3173, 75.7139));
        locationbeanArrayList.add(new BeanLocation("Kerala", 10.8505, 76.2711));
        locationbeanArrayList.add(new BeanLocation("Madhya Pradesh", 22.9734, 78.6569));
        locationbeanArrayList.add(new BeanLocation("Maharashtra", 19.7515, 75.7139));
        locationbeanArrayList.add(new BeanLocation("Manipur", 24.6637, 93.9063));
        locationbeanArrayList.add(new BeanLocation("Meghalaya", 25.4670, 91.3662));
        locationbeanArrayList.add(new BeanLocation("Mizoram", 23.1645, 92.9376));
        locationbeanArrayList.add(new BeanLocation("Nagaland", 26.1584, 94.5624));
        locationbeanArrayList.add(new BeanLocation("Odisha", 20.9517, 85.0985));
        locationbeanArrayList.add(new BeanLocation("Punjab", 31.1471, 75.3412));
        locationbeanArrayList.add(new BeanLocation("Rajasthan", 27.0238, 74.2179));
        locationbeanArrayList.add(new BeanLocation("Sikkim", 27.5330, 88.5122));
        locationbeanArrayList.add(new BeanLocation("Tamil Nadu", 11.1271, 78.6569));
        locationbeanArrayList.add(new BeanLocation("Telangana", 18.1124, 79.0193));
        locationbeanArrayList.add(new BeanLocation("Tripura", 23.9408, 91.9882));
        locationbeanArrayList.add(new BeanLocation("Uttar Pradesh", 26.8467, 80.9462));
        locationbeanArrayList.add(new BeanLocation("Uttarakhand", 30.0668, 79.0193));
        locationbeanArrayList.add(new BeanLocation("West Bengal", 22.9868, 87.8550));
        // The union territories follow the states from here on.
        locationbeanArrayList.add(new BeanLocation("Andaman and Nicobar Islands", 11.7401, 92.6586));
        locationbeanArrayList.add(new BeanLocation("Chandigarh", 30.7333, 76.7794));
        locationbeanArrayList.add(new BeanLocation("Dadra and Nagar Haveli and Daman and Diu", 20.3974, 72.8328));
        // PostOfficeSearchTest expects exactly these coordinates on the state map opened from a
        // Delhi post office.
        locationbeanArrayList.add(new BeanLocation("Delhi", 28.7041, 77.1025));
        locationbeanArrayList.add(new BeanLocation("Jammu and Kashmir", 33.7782, 76.5762));
        locationbeanArrayList.add(new BeanLocation("Ladakh", 34.1526, 77.5771));
        locationbeanArrayList.add(new BeanLocation("Lakshadweep", 10.5667, 72.6417));
        locationbeanArrayList.add(new BeanLocation("Puducherry", 11.9416, 79.8083));
        return locationbeanArrayList;
    }
}
