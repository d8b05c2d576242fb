/*
 * Binds each PinHistory in the given list to a showdetail_item row with seven labelled TextViews,
 * one per office field. Rows are recycled: a non-null convertView is reused and only its texts are
 * rewritten.
 */
package tools.zone.calleridname.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tools.zone.calleridname.Model.PinHistory;
import tools.zone.calleridname.R;

/**
 * One showdetail_item row per post office, showing each of its fields.
 */
public class ShowDetailAdapter extends ArrayAdapter<PinHistory> {

    private final Activity activity;

    public ShowDetailAdapter(Activity activity, ArrayList<PinHistory> pinHistories) {
        super(activity, R.layout.showdetail_item, pinHistories);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A layout is inflated only when no recycled row is offered. Passing false leaves
        // attaching the row to the ListView.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.showdetail_item, parent, false);
        }
        // getItem reads from the list passed to the constructor.
        PinHistory pinHistory = getItem(position);
        ((TextView) view.findViewById(R.id.officeName)).setText("Post Office : " + pinHistory.getOfficeName());
        ((TextView) view.findViewById(R.id.officeType)).setText("Office Type : " + pinHistory.getOfficeType());
        ((TextView) view.findViewById(R.id.deliveryStatus)).setText("Delivery Status : " + pinHistory.getDeliveryStatus());
        ((TextView) view.findViewById(R.id.taluk)).setText("Taluk : " + pinHistory.getTaluk());
        ((TextView) view.findViewById(R.id.district)).setText("District : " + pinHistory.getDistrictName());
        ((TextView) view.findViewById(R.id.state)).setText("State : " + pinHistory.getStateName());
        ((TextView) view.findViewById(R.id.pinCode)).setText("Pin Code : " + pinHistory.getPinCode());
        // The labels match those in PostOfficeAdapter.getTotalData, so a row here reads the same
        // as the detail text built there.
        return view;
    }
}
