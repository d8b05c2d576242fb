/*
 * Drives the pin code form in LoadFragment and the ShowDetail list it opens. AsyncTask work goes
 * to a paused executor, so every background lookup waits until runAsyncTasks. This lets a test act
 * between the tap and the result, as the lifecycle test does.
 */
package tools.zone.calleridname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinCodeSearchTest {

    /**
     * Each test gets its own executor, because JUnit creates a new instance for each test.
     */
    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void pauseAsyncTasks() {
        // Must run before any activity is built, which is why it is a @Before method.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    private void runAsyncTasks() {
        // Background parts run first; idling the main looper then delivers their results.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<LoadFragment> tapSearch(String pin) {
        ActivityController<LoadFragment> controller = Robolectric.buildActivity(LoadFragment.class).setup();
        ((EditText) controller.get().findViewById(R.id.autoCompletePin)).setText(pin);
        // Both forms have a getbutton, so the lookup is scoped to the pin code form's container.
        controller.get().findViewById(R.id.pincodefragment).findViewById(R.id.getbutton).performClick();
        return controller;
    }

    private LoadFragment search(String pin) {
        LoadFragment activity = tapSearch(pin).get();
        runAsyncTasks();
        return activity;
    }

    @Test
    public void searchOpensShowDetailListingEachOffice() {
        // ShowDetail is started with the pin in the _pincode_ extra.
        Intent intent = shadowOf(search("110001")).getNextStartedActivity();
        assertEquals(ShowDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("110001", intent.getStringExtra("_pincode_"));

        ShowDetail showDetail = Robolectric.buildActivity(ShowDetail.class, intent).setup().get();
        // ShowDetail loads its list through an async task of its own.
        runAsyncTasks();
        // The title counts the rows for the pin, here 3 for 110001.
        assertEquals("3 Results Found (110001 )", ((TextView) showDetail.findViewById(R.id.toolbar_titaltext1)).getText().toString());
        ListView listView = showDetail.findViewById(R.id.listView);
        assertEquals(3, listView.getAdapter().getCount());
        // Row 1 is Janpath, drawn by ShowDetailAdapter with its seven labels.
        assertEquals(List.of("Post Office : Janpath", "Office Type : S.O", "Delivery Status : Non-Delivery",
                "Taluk : New Delhi", "District : Central Delhi", "State : Delhi", "Pin Code : 110001"),
                MainActivityTest.texts(listView.getAdapter().getView(1, null, listView)));

        showDetail.findViewById(R.id.ivback).performClick();
        // The back arrow starts LoadFragment again.
        assertEquals(LoadFragment.class.getName(), shadowOf(showDetail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheLookupEndsOpensNothing() {
        ActivityController<LoadFragment> controller = tapSearch("110001");
        // The activity is destroyed before the lookup runs, so the lookup's result must start
        // nothing.
        controller.pause().stop().destroy();
        runAsyncTasks();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void emptyOrUnknownPinOpensNothing() {
        // An empty input and a pin with no rows each get their own toast.
        String[][] pinsAndToasts = {{"", "Enter Pin Code"}, {"999999", "Please Insert Proper Pin Code"}};
        for (String[] pinAndToast : pinsAndToasts) {
            LoadFragment activity = search(pinAndToast[0]);
            assertEquals(pinAndToast[1], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
