/*
 * A fragment with a text box, a button and a list for vehicle codes. Each tap queries the shared
 * CodeDatabaseHelper with the current text and builds "code : city" strings from the cursor. It
 * then closes the cursor and replaces the list's adapter. An empty result also shows a toast.
 */
package tools.zone.calleridname.Extra;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import tools.zone.calleridname.R;
import tools.zone.calleridname.test.CodeDatabaseHelper;

/**
 * Lists the vehicle codes whose code or city equals the typed text, each as code and city.
 */
public class Search extends Fragment {

    EditText searchText;
    ListView listView;

    /**
     * No arguments are needed, so the factory just constructs the fragment.
     */
    public static Search newInstance() {
        return new Search();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search, container, false);
        searchText = view.findViewById(R.id.searchtext);
        listView = view.findViewById(R.id.searchlist);
        Button button = view.findViewById(R.id.searchbutton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list on every tap, so results from an earlier search never carry over.
                ArrayList<String> vehicleCodes = new ArrayList<>();
                Cursor cursor = CodeDatabaseHelper.getInstance(getActivity())
                        .queryVehicleCode(searchText.getText().toString());
                while (cursor.moveToNext()) {
                    vehicleCodes.add(cursor.getString(cursor.getColumnIndex("vehicle_code")) + " : "
                            + cursor.getString(cursor.getColumnIndex("vehicle_city")));
                }
                cursor.close();
                // The adapter is replaced even when the list is empty, so rows from the previous
                // search are cleared before the toast appears.
                listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, vehicleCodes));
                if (vehicleCodes.isEmpty()) {
                    Toast.makeText(getActivity(), "No Vehicle Code Found!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
