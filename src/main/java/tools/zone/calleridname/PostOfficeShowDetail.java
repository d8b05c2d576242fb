/*
 * Shows the details of one post office, passed in as Intent string extras, and offers two actions.
 * One action shares a prepared text, and the other opens a map of the office's state. Tapping show
 * map displays a spinner for two seconds and then calls callMap. callMap cleans the state text
 * back out of its TextView, matches it against the list built by MapBean.adddata() in onCreate,
 * and starts showmappincode with the matching coordinates. The back key and the toolbar arrow
 * restart LoadFragment in a cleared task.
 */
package tools.zone.calleridname;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import tools.zone.calleridname.Model.BeanLocation;
import tools.zone.calleridname.Model.PinHistory;
import tools.zone.calleridname.Utils.Utility;

public class PostOfficeShowDetail extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView pinCode, type, name, status, taluk, district, state;
    private TextView toolbar_titaltext, showmap, share;

    private ArrayList<PinHistory> pinHistory;
    ImageView ivback;
    /**
     * Built once in onCreate and only read by callMap, so onCreate must run before any map click.
     */
    private ArrayList<BeanLocation> locationbeanArrayList;

    /**
     * Finds the coordinates for the state shown on screen and opens showmappincode with them.
     */
    public void callMap() {

        // The view holds the display text set in onCreate, not the raw extra. For stateName
        // "Kerala" the text is ":\t\tKerala".
        String cityName = state.getText().toString();

        // Deletes every - + . ^ : and , character, which strips the leading colon, and trim then
        // drops the two tabs. ":\t\tKerala" becomes "\t\tKerala", then "Kerala". The same
        // characters are also removed from inside the name itself.
        String cityreplce = cityName.replaceAll("[-+.^:,]", "");
        String cityreplcespace = cityreplce.trim();
        System.out.print("state" + cityreplcespace);

        // Names of two characters or fewer, such as an empty state (which cleans down to ""), open
        // nothing. A null extra is displayed as ":\t\tnull", which cleans to "null" and is
        // compared like a name.
        if (cityreplcespace != null && cityreplcespace.length() > 2) {

            // The loop does not stop at the first hit. Each entry whose state matches starts its
            // own showmappincode, so duplicate state names in the list open several map screens.
            for (int i = 0; i < locationbeanArrayList.size(); i++) {
                BeanLocation beanLocation = locationbeanArrayList.get(i);

                // Matching ignores case, so "kerala" and "KERALA" both match a "Kerala" entry.
                if (locationbeanArrayList.get(i).getState().equalsIgnoreCase(cityreplcespace)) {

                    double lati = locationbeanArrayList.get(i).getLati();
                    double longi = locationbeanArrayList.get(i).getLongi();
                    Intent intent = new Intent(PostOfficeShowDetail.this, showmappincode.class);

                    // The cleaned state name is sent as the city, and showmappincode uses it as
                    // both the toolbar title and the marker title.
                    intent.putExtra(Utility.KEY_CITY, cityreplcespace);
                    intent.putExtra(Utility.KEY_LATI, lati);
                    intent.putExtra(Utility.KEY_LONGI, longi);
                    startActivity(intent);

                }

            }
        }
    }



    @Override
    public void onBackPressed() {
        Intent intent = new Intent(PostOfficeShowDetail.this, LoadFragment.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.postofficeshowdetail);

        ivback = findViewById(R.id.ivback);
        // Loaded before any click can reach callMap. The first print reports how many entries
        // exist.
        locationbeanArrayList = new MapBean().adddata();
        System.out.println("here is th size " + locationbeanArrayList.size());

        Intent intent1 = getIntent();
        String location = intent1.getStringExtra("Location : location");

        share = findViewById(R.id.sharepostlayout);
        showmap = findViewById(R.id.showPostmap);
        showmap.setOnClickListener(new ShowMapClickListener());


        pinCode = findViewById(R.id.pinCodeViewMain);
        type = findViewById(R.id.postOfficeTypeViewMain);
        name = findViewById(R.id.postOfficeNameViewMain);
        status = findViewById(R.id.deliveryStatusViewMain);
        taluk = findViewById(R.id.talukViewMain);
        district = findViewById(R.id.districtNameViewMain);
        state = findViewById(R.id.stateNameViewMain);

        toolbar_titaltext = findViewById(R.id.toolbar_titaltext);

        Intent intent = getIntent();
        final String toolBarText = intent.getStringExtra("ToolBar");
        String pincode = intent.getStringExtra("PinCode");
        System.out.println("pin code value ;;; " + pincode);
        String postOfficeName = intent.getStringExtra("PostOfficeName");
        String postOfficeType = intent.getStringExtra("PostOfficeType");
        String deliveryStatus = intent.getStringExtra("DeliveryStatus");
        String talukName = intent.getStringExtra("Taluk");
        String districtName = intent.getStringExtra("District");
        String stateName = intent.getStringExtra("State");
        // Declared final because the anonymous share listener below captures it. If the extra is
        // absent, the shared text is null.
        final String DATASHOW = intent.getStringExtra("DATASHOW");


        toolbar_titaltext.setText("( " + toolBarText + " )");

        // Every value gets the ":\t\t" prefix. callMap depends on this exact prefix for state,
        // since it strips the colon and trims the tabs.
        pinCode.setText(":" + "\t\t" + pincode);
        type.setText(":" + "\t\t" + postOfficeType);
        name.setText(":" + "\t\t" + postOfficeName);
        status.setText(":" + "\t\t" + deliveryStatus);
        taluk.setText(":" + "\t\t" + talukName);
        district.setText(":" + "\t\t" + districtName);
        state.setText(":" + "\t\t" + stateName);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Intent shareIntemt = new Intent();
                shareIntemt.setAction(Intent.ACTION_SEND);
                shareIntemt.setType("text/*");
                shareIntemt.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntemt.putExtra(Intent.EXTRA_TEXT, DATASHOW);
                // createChooser shows the app picker each time, instead of reusing a remembered
                // default.
                startActivity(Intent.createChooser(shareIntemt, "Share with"));
            }
        });

        pinHistory = new ArrayList<>();
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PostOfficeShowDetail.this, LoadFragment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // finish() has already run for the home item. For any other item, the result comes only
        // from the super call.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Declared as an inner (non-static) class so that its onClick can call callMap on the
     * enclosing activity.
     */
    class ShowMapClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            final ProgressDialog progressBar = new ProgressDialog(PostOfficeShowDetail.this);

            progressBar.show();
            progressBar.setTitle("Please Wait...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.setMessage("Fetching Location...");
            // Give the dialog a moment before opening the map.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.dismiss();
                    callMap();
                }
            }, 2000);
        }
    }

}
