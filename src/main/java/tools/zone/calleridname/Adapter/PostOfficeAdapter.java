/*
 * Backs an autocomplete field with the post offices whose names begin with the typed text. Android
 * runs the filter's performFiltering off the main thread, where it queries DbDataBase.
 * publishResults then swaps in the postOffices list on the main thread and notifies the view.
 * getCount, getItem, getPostOffice and getTotalData all read whichever list the last filter pass
 * published, so a position is only valid against that list.
 */
package tools.zone.calleridname.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;

import tools.zone.calleridname.Database.DbDataBase;
import tools.zone.calleridname.Model.PinHistory;

/**
 * Suggests the names of the post offices that start with the typed text, read from DbDataBase by
 * its filter.
 */
public class PostOfficeAdapter extends ArrayAdapter<String> {

    private final DbDataBase dataBase;
    /**
     * Starts empty, so the adapter reports no rows until the first filter pass publishes.
     */
    private ArrayList<PinHistory> postOffices = new ArrayList<>();

    public PostOfficeAdapter(Context context, int resource) {
        super(context, resource);
        dataBase = new DbDataBase(context);
    }

    @Override
    public int getCount() {
        // The count comes from postOffices, not from ArrayAdapter's own storage, which this class
        // never fills.
        return postOffices.size();
    }

    @Override
    public String getItem(int position) {
        // The dropdown shows only the office name, and picking a row puts only that name into the
        // field.
        return postOffices.get(position).getOfficeName();
    }

    public PinHistory getPostOffice(int position) {
        return postOffices.get(position);
    }

    /**
     * The office's fields, one per line.
     */
    public String getTotalData(int position) {
        PinHistory pinHistory = postOffices.get(position);
        // Each field gets its label and a newline. For Janpath this gives the seven-line text
        // PostOfficeSearchTest expects, ending in "Pin Code : 110001".
        return "Post Office : " + pinHistory.getOfficeName()
                + "\nOffice Type : " + pinHistory.getOfficeType()
                + "\nDelivery Status : " + pinHistory.getDeliveryStatus()
                + "\nTaluk : " + pinHistory.getTaluk()
                + "\nDistrict : " + pinHistory.getDistrictName()
                + "\nState : " + pinHistory.getStateName()
                + "\nPin Code : " + pinHistory.getPinCode();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<PinHistory> found = new ArrayList<>();
                // A null constraint gives an empty result without a query.
                if (constraint != null) {
                    found = dataBase.getPostOffices(constraint.toString());
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                postOffices = (ArrayList<PinHistory>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
