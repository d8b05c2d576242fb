/*
 * Looks up post office records for a typed pin code in a local database and opens a detail screen
 * when any are found. The click listener checks that the field is not empty and starts a
 * DownLoadPin task; that task runs the DbDataBase query in doInBackground, stores the rows in the
 * shared pinHistories list, and on completion dismisses its progress dialog and either starts
 * ShowDetail with the typed pin or shows a toast. The views and database helper are bound in
 * onActivityCreated, so they exist only after onCreateView has inflated the layout.
 */
package tools.zone.calleridname.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import tools.zone.calleridname.Database.DbDataBase;
import tools.zone.calleridname.Model.PinHistory;
import tools.zone.calleridname.R;
import tools.zone.calleridname.Receiver.MediaPreferences;
import tools.zone.calleridname.ShowDetail;
import tools.zone.calleridname.Utils.Util;

public class PinCodeViewDetails extends Fragment {

    View view;
    RecyclerView recyclerView;
    DbDataBase dbh;
    Button button;
    /**
     * Read once in onActivityCreated from the field's text at that moment; the click listener
     * passes it as the task argument, but the query itself reads the edit text again.
     */
    String pin="";

    EditText edittext;
    /**
     * Shared between the task and list(): doInBackground replaces it with the query result, and
     * onPostExecute decides from its size whether to open the detail screen.
     */
    private ArrayList<PinHistory> pinHistories = new ArrayList<PinHistory>();


    /**
     * Only logs each office name at info level; it changes no state.
     */
    public void list()
    {
        for(int i = 0; i<pinHistories.size(); i++)
        {
            String officeName = pinHistories.get(i).getOfficeName();
            Log.i(MediaPreferences.TAG, "list: "+officeName);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // view was set by onCreateView, which runs before onActivityCreated, so these lookups
        // search the inflated layout.
        recyclerView = view.findViewById(R.id.pincodeDetailList);
        edittext = view.findViewById(R.id.autoCompletePin);
        button  = view.findViewById(R.id.getbutton);
        button.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),"Lato-Regular.ttf"), Typeface.BOLD);
        button.setText("Search");
        pin = edittext.getText().toString();
        Log.d(MediaPreferences.TAG, "onActivityCreated: "+pin);

        dbh = new DbDataBase(getActivity());

        button.setOnClickListener(new PinSearchClickListener());

    }

        @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pincodeviewdetails, container, false);
        return view;
        }
        protected class DownLoadPin extends AsyncTask<String, Void , ArrayList<PinHistory>>
        {

            ProgressDialog progressDialog;

            @Override
            protected ArrayList<PinHistory> doInBackground(String... params) {


                try {
                    Log.d("tag", "here is the data---- 1  " + params.length);
                    Log.d("tag", "here is the data---- 2  " + params[0].toString());

                    // The query uses the current contents of the edit text, not params[0] and not
                    // the value held in pin.
                    String getpin = edittext.getText().toString();
                    Log.d("tag", "here is the data input--- " + getpin);



                    // If the query throws, the catch only logs, and the list left from any earlier
                    // search is returned unchanged.
                    pinHistories = dbh.getSelectedData(getpin);

                    Log.d("tag", "arraylist size" + pinHistories.size());

                } catch (Exception ex) {
                    Log.d("tag", "exception inside asynctask " + ex);
                }

                return pinHistories;
            }

            @Override
            protected void onPostExecute(ArrayList<PinHistory> result) {
                super.onPostExecute(result);
                list();

                // Once the user has left the screen the fragment is detached: nothing is opened
                // or shown.
                if (getActivity() == null) return;

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // Tests the field rather than result; after a successful query both refer to the
                // same list. The pin sent to ShowDetail is the edit text again, not a value taken
                // from the rows found.
                if(pinHistories.size()!=0)
                {
                    Intent intent = new Intent(getActivity(),ShowDetail.class);
                    intent.putExtra(Util.KEY_PINCODE, edittext.getText().toString());
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(getActivity(),"Please Insert Proper Pin Code",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Created on the UI thread before doInBackground starts; onPostExecute dismisses
                // it only if it is still showing.
                progressDialog = new ProgressDialog(getContext());
                progressDialog.show();
                progressDialog.setTitle("Please Wait...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                progressDialog.setMessage("Loading Data..");
            }
        }
        class PinSearchClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                Log.d(MediaPreferences.TAG, "onClick: pin "+edittext.getText().toString());

                // An empty field shows a toast and starts no task; any other text, even only
                // spaces, is searched.
                if(!edittext.getText().toString().isEmpty()){


                    new DownLoadPin().execute(pin);

                }
                else
                {
                    Toast.makeText(getActivity(),"Enter Pin Code",Toast.LENGTH_SHORT).show();
                }
            }
        }
        }
