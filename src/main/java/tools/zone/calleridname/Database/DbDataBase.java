/*
 * Wraps the shared CodeDatabaseHelper instance and turns pincode table rows into PinHistory
 * objects. Both lookups hand their cursor to readOffices. It walks every row, copies seven columns
 * by name and closes the cursor, so callers get a detached list and never hold a cursor.
 */
package tools.zone.calleridname.Database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import tools.zone.calleridname.Model.PinHistory;
import tools.zone.calleridname.test.CodeDatabaseHelper;

/**
 * Reads post offices from the pincode table of CodeDatabaseHelper's database as PinHistory rows.
 */
public class DbDataBase {

    private final CodeDatabaseHelper databaseHelper;

    public DbDataBase(Context context) {
        databaseHelper = CodeDatabaseHelper.getInstance(context);
    }

    /**
     * Returns the offices whose pin code (or taluk) equals pin.
     */
    public ArrayList<PinHistory> getSelectedData(String pin) {
        // The matching rule lives in queryPincode; this method only converts its rows.
        return readOffices(databaseHelper.queryPincode(pin));
    }

    /**
     * Returns the offices whose name starts with name.
     */
    public ArrayList<PinHistory> getPostOffices(String name) {
        // The name is bound as a parameter with % appended, so "Ja" becomes the pattern Ja% and
        // matches Janpath. An empty name matches every row.
        return readOffices(databaseHelper.getWritableDatabase().rawQuery(
                "SELECT * FROM pincode WHERE office_name LIKE ?", new String[]{name + "%"}));
    }

    private ArrayList<PinHistory> readOffices(Cursor cursor) {
        ArrayList<PinHistory> offices = new ArrayList<>();
        while (cursor.moveToNext()) {
            PinHistory pinHistory = new PinHistory();
            // The area_city column is stored as the taluk.
            pinHistory.setPinCode(cursor.getString(cursor.getColumnIndex("area_pincode")));
            pinHistory.setTaluk(cursor.getString(cursor.getColumnIndex("area_city")));
            pinHistory.setOfficeName(cursor.getString(cursor.getColumnIndex("office_name")));
            pinHistory.setOfficeType(cursor.getString(cursor.getColumnIndex("office_type")));
            pinHistory.setDeliveryStatus(cursor.getString(cursor.getColumnIndex("delivery_status")));
            pinHistory.setDistrictName(cursor.getString(cursor.getColumnIndex("district_name")));
            pinHistory.setStateName(cursor.getString(cursor.getColumnIndex("state_name")));
            offices.add(pinHistory);
        }
        // Closing after the last row is possible because the list holds copied strings, not cursor
        // references.
        cursor.close();
        return offices;
    }
}
