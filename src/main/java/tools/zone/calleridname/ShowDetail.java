/*
 * Lists the stored records for a PIN code that arrives as an Intent extra. onCreate reads the pin,
 * opens DbDataBase and starts DownLoadPin. DownLoadPin queries getSelectedData on a background
 * thread and stores the rows in the activity's pinHistory field. Back on the main thread, it binds
 * that list to a ShowDetailAdapter and writes the result count into the toolbar. The pin, dataBase
 * and pinHistory fields are shared with the task, so they must be set before execute is called.
 * The back key and the toolbar arrow restart LoadFragment in a cleared task.
 */
package tools.zone.calleridname;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import tools.zone.calleridname.Adapter.ShowDetailAdapter;
import tools.zone.calleridname.Database.DbDataBase;
import tools.zone.calleridname.Model.PinHistory;
import tools.zone.calleridname.Utils.Util;

public class ShowDetail extends AppCompatActivity {
    private int toolCount;
    Context context;
    ImageView ivback;
    TextView toolbar_titaltext1;
    private String pin;
    private ListView listView;
    /**
     * Starts as an empty list in onCreate and is replaced by the query result on the background
     * thread.
     */
    private ArrayList<PinHistory> pinHistory;
    DbDataBase dataBase;
    private Toolbar toolbar;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ShowDetail.this, LoadFragment.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showdetail);
        context = this;

        toolbar_titaltext1 = findViewById(R.id.toolbar_titaltext1);
        ivback = findViewById(R.id.ivback);
        listView = findViewById(R.id.listView);

        Intent intent = getIntent();
        pin = intent.getStringExtra(Util.KEY_PINCODE);
        Log.d("tag", "1234567 here is the pin code " + pin);

        pinHistory = new ArrayList<>();
        dataBase = new DbDataBase(this);

        // The String[] is passed directly as the varargs Object[]. Its runtime type therefore
        // stays String[], which lets the cast in doInBackground succeed. The task must start after
        // dataBase and pinHistory are assigned above.
        new DownLoadPin(this).execute(new String[]{pin});

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShowDetail.this, LoadFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

    }


    private class DownLoadPin extends AsyncTask<Object, Void, Object> {
        /**
         * Holds the activity so that both the background and main-thread callbacks can reach its
         * fields.
         */
        final ShowDetail activity;
        ProgressDialog progressDialog;

        private DownLoadPin(ShowDetail activity) {
            this.activity = activity;
        }

        protected ArrayList<PinHistory> loadPinHistory(String... params) {
            try {
                Log.d("", "doInBackground: " + activity.pin);

                // Runs off the main thread. If getSelectedData throws, the assignment never
                // happens and the empty list from onCreate is kept, so the screen reports 0
                // results.
                activity.pinHistory = activity.dataBase.getSelectedData(activity.pin);
                Log.d("", "doInBackground: pinHistory size " + activity.pinHistory.size());

            } catch (Exception ex) {

                Log.d("tag", "ShowDetail exception inside asynctask " + ex);
            }


            return activity.pinHistory;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast is valid only because execute was given a real String[] (see onCreate).
            return loadPinHistory((String[]) objects);
        }

        protected void showResults(ArrayList<PinHistory> result) {
            super.onPostExecute(result);

            // This reads the activity field rather than the result parameter. Both refer to the
            // same list set in loadPinHistory.
            activity.toolCount = activity.pinHistory.size();
            activity.listView.setAdapter(new ShowDetailAdapter(activity, activity.pinHistory));
            // For 3 rows and pin 110001, the title reads "3 Results Found (110001 )".
            activity.toolbar_titaltext1.setText(activity.toolCount + " Results Found" + " (" + activity.pin + " )");
            Log.d("tag", "size of array nsnfn " + activity.toolCount);
            if (progressDialog != null) {

                if (progressDialog.isShowing()) progressDialog.dismiss();
            }

        }

        @Override
        protected void onPostExecute(Object o) {
            // The raw cast matches the list that doInBackground returned. This callback runs on
            // the main thread, which is why it can touch the views.
            showResults((ArrayList) o);
        }
    }
}
