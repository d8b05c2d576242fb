/*
 * Shows the search screen by placing the fragment from Search.newInstance in the layout's fragment
 * container, and sends back presses to MainActivity instead of to the previous screen.
 */
package tools.zone.calleridname.Extra;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import tools.zone.calleridname.MainActivity;
import tools.zone.calleridname.R;

public  class Search_user_activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Using replace means a fragment already in the container, such as one restored after
        // recreation, is swapped out rather than stacked under the new one.
        fragmentTransaction.replace(R.id.fragment_container, Search.newInstance());
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity explicitly and then finishes this one, so back never returns to
        // whatever screen opened the search.
        startActivity(new Intent(Search_user_activity.this,MainActivity.class));
        finish();
    }
}
