/*
 * Robolectric tests of the launcher and the pin code screen. They also define texts, a helper that
 * flattens a view tree into its visible strings and that other test classes reuse. Intents an
 * activity starts queue up in its shadow. Each getNextStartedActivity call removes one, so the
 * assertions check the started intents in order.
 */
package tools.zone.calleridname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import tools.zone.calleridname.Extra.Search_user_activity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The README's start: runs the launcher activity as Android does and prints its screen. */
    @Test
    public void startShowsThreeButtons() throws Exception {
        // The launch intent comes from the manifest, so the test follows whichever activity is
        // declared as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("tools.zone.calleridname");
        // setup runs create, start and resume, the same lifecycle as a real launch.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        List<String> screen = texts(activity.getWindow().getDecorView());
        for (String line : screen) {
            System.out.println(line);
        }
        // The order is screen order, as texts walks the tree.
        assertEquals(List.of("Button: Pin Code & Post Office", "Button: Current Location", "Button: Search"), screen);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.pincodebutton).performClick();
        assertEquals(LoadFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.searchbutton).performClick();
        assertEquals(Search_user_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Without the location permission the map waits for the user's grant.
        activity.findViewById(R.id.locationbutton).performClick();
        // Under Robolectric, the permission request shows up as a started activity with this
        // action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granting in the shadow makes later permission checks pass. No dialog runs, so the
        // callback is invoked by hand.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MapsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.locationbutton).performClick();
        // With the permission held, the button opens the map directly.
        assertEquals(MapsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadFragmentShowsBothSearchForms() {
        LoadFragment activity = Robolectric.buildActivity(LoadFragment.class).setup().get();
        // Both forms' input fields exist in the one layout.
        assertNotNull(activity.findViewById(R.id.autoCompletePin));
        assertNotNull(activity.findViewById(R.id.postofficeView));
        // Each form adds one Search button and no other text.
        assertEquals(List.of("Button: Search", "Button: Search"), texts(activity.getWindow().getDecorView()));
    }

    /** The text of each shown TextView, buttons marked, in screen order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Views with empty text, such as blank inputs, add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((view instanceof Button ? "Button: " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Pre-order: a parent's text comes before its children's, and children go left to
            // right.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
