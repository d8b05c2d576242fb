/*
 * An activity whose layout alone hosts both search forms; it does nothing beyond inflating
 * loadfragment.
 */
package tools.zone.calleridname;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the pin code search (PinCodeViewDetails) above the post office search (PostOfficeName).
 */
public class LoadFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadfragment);
    }
}
