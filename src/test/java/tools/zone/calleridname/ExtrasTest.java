/*
 * Robolectric tests for three features: the vehicle code search screen, the image viewer given a
 * file path in the "pos" extra, and GetCallerDetails' parsing of a comma-separated string. Each
 * test drives real views or calls and checks only the visible outcome.
 */
package tools.zone.calleridname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import tools.zone.calleridname.Extra.Search_user_activity;
import tools.zone.calleridname.Location.ViewImageSnapShot;
import tools.zone.calleridname.Receiver.GetCallerDetails;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    @Test
    public void searchListsVehicleCodes() {
        Search_user_activity activity = Robolectric.buildActivity(Search_user_activity.class).setup().get();
        EditText searchText = activity.findViewById(R.id.searchtext);
        ListView list = activity.findViewById(R.id.searchlist);

        // "Mumbai" matches two rows. The second reads "MH02 : Mumbai", code then city, the same
        // join Search builds.
        searchText.setText("Mumbai");
        activity.findViewById(R.id.searchbutton).performClick();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("MH02 : Mumbai", list.getAdapter().getItem(1));

        // An unmatched code must both empty the list and raise the toast.
        searchText.setText("ZZ99");
        activity.findViewById(R.id.searchbutton).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("No Vehicle Code Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageViewerShowsTheFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "snap.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 PNG is written to the cache directory; the viewer must show it at that
            // full size.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewImageSnapShot activity = Robolectric.buildActivity(ViewImageSnapShot.class,
                new Intent().putExtra("pos", file.getPath())).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void callerDetailsSplitOperatorAndLocation() {
        // With four fields, the operator and the location are the first two.
        GetCallerDetails details = new GetCallerDetails().getDetails("Airtel,Maharashtra,1,0");
        assertEquals("Airtel", details.OPARATOR_NAME);
        assertEquals("Maharashtra", details.LOCATION);
        // Three fields leave the location as "Unknown", and two fields give null.
        assertEquals("Unknown", new GetCallerDetails().getDetails("Vodafone Idea,1,0").LOCATION);
        assertNull(new GetCallerDetails().getDetails("Airtel,1"));
    }
}
