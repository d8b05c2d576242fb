/*
 * Tests the post office autocomplete, the detail screen it opens, and that screen's share and map
 * actions. Suggestions come from PostOfficeAdapter's filter, which runs on a background thread, so
 * type polls until the adapter has rows. The detail text is checked against the seven-line layout
 * that getTotalData builds.
 */
package tools.zone.calleridname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PostOfficeSearchTest {

    /**
     * The same labels and order as PostOfficeAdapter.getTotalData, so the DATASHOW extra can be
     * compared to it directly.
     */
    private static final String JANPATH = "Post Office : Janpath\nOffice Type : S.O\nDelivery Status : Non-Delivery"
            + "\nTaluk : New Delhi\nDistrict : Central Delhi\nState : Delhi\nPin Code : 110001";

    /** Types text into the post office field and waits for the suggestions' filter. */
    private AutoCompleteTextView type(LoadFragment activity, String text) throws InterruptedException {
        AutoCompleteTextView field = activity.findViewById(R.id.postofficeView);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
        // Up to 500 tries of 10 ms each, about 5 seconds. Idling the main looper lets
        // publishResults run. The loop stops at the first nonzero count, so a filter that finds
        // nothing costs the full wait.
        for (int i = 0; i < 500 && field.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return field;
    }

    @Test
    public void pickedOfficeOpensItsDetail() throws Exception {
        LoadFragment activity = Robolectric.buildActivity(LoadFragment.class).setup().get();
        AutoCompleteTextView field = type(activity, "Ja");
        // "Ja" matches by prefix, and Janpath is the only office starting with it.
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("Janpath", field.getAdapter().getItem(0));

        // A tap on the first suggestion.
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).performItemClick(0);
        assertEquals("Janpath", field.getText().toString());
        // The detail screen opens only after a suggestion has been picked.
        activity.findViewById(R.id.postofficefragment).findViewById(R.id.getbutton).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostOfficeShowDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("Janpath", intent.getStringExtra("PostOfficeName"));
        // The pin code and the state travel with the name.
        assertEquals("110001", intent.getStringExtra("PinCode"));
        assertEquals("Delhi", intent.getStringExtra("State"));
        assertEquals(JANPATH, intent.getStringExtra("DATASHOW"));
    }

    @Test
    public void searchWithoutPickShowsToast() throws Exception {
        LoadFragment activity = Robolectric.buildActivity(LoadFragment.class).setup().get();
        // Typing the full name without picking a suggestion counts as no selection.
        type(activity, "Janpath");
        activity.findViewById(R.id.postofficefragment).findViewById(R.id.getbutton).performClick();
        assertEquals(" please Enter your Area! ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void detailSharesAndOpensStateMap() {
        Intent intent = new Intent().putExtra("ToolBar", "Janpath").putExtra("PostOfficeName", "Janpath")
                .putExtra("State", "Delhi").putExtra("DATASHOW", JANPATH);
        PostOfficeShowDetail activity = Robolectric.buildActivity(PostOfficeShowDetail.class, intent).setup().get();

        activity.findViewById(R.id.sharepostlayout).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(JANPATH, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.showPostmap).performClick();
        // The map opens after a delay, so nothing has started right after the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Advancing the main looper's clock 2000 ms releases the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(showmappincode.class.getName(), map.getComponent().getClassName());
        assertEquals("Delhi", map.getStringExtra("key_city"));
        // The same coordinates MapBean lists for Delhi.
        assertEquals(28.7041, map.getDoubleExtra("key_lat", 0), 0);
        assertEquals(77.1025, map.getDoubleExtra("key_longi", 0), 0);

        showmappincode mapActivity = Robolectric.buildActivity(showmappincode.class, map).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Delhi", ((TextView) mapActivity.findViewById(R.id.toolbar_mapTitletext)).getText().toString());
        // The state map uses zoom 5 and a titled marker.
        assertEquals("Marker \"Delhi\" at lat/lng: (28.7041,77.1025) (title shown)\nCamera lat/lng: (28.7041,77.1025) zoom 5.0",
                ((TextView) mapActivity.findViewById(R.id.mappin)).getText().toString());
    }
}
