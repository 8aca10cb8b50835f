/*
 * Tests the screen that adds a time zone to the clock list. A click on a zone returns it to the
 * caller and closes the screen, unless a saved entry already carries the same display name.
 */
package style_7.universalclock_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.clock.ui.TimeZoneEntry;

@RunWith(RobolectricTestRunner.class)
public class ActivityClockAddTest {
    /**
     * Starts a fresh activity and takes its list as the first child of the content view. It then
     * clicks the row whose position equals the zone's index in the activity's zones array. A zone
     * missing from the array gives index -1.
     */
    private static ActivityClockAdd pick(String zone) {
        ActivityClockAdd activity = Robolectric.setupActivity(ActivityClockAdd.class);
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, Arrays.asList(activity.zones).indexOf(zone), 0);
        return activity;
    }

    @Test
    public void pickReturnsZoneAndRefusesANameAlreadyListed() {
        ActivityClockAdd activity = pick("America/New_York");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bundle bundle = shadowOf(activity).getResultIntent().getBundleExtra("bundle");
        assertEquals("America/New_York", bundle.getString("zone"));
        // A newly picked zone comes back with an empty id.
        assertEquals("", bundle.getString("id"));
        assertEquals("New York", bundle.getString("name"));
        assertTrue(activity.isFinishing());

        // The saved entry has a different zone and a lower-case name, so the refusal below shows
        // that names are matched ignoring case and regardless of zone.
        TimeZoneEntry listed = new TimeZoneEntry();
        listed.zone = "US/Eastern";
        listed.name = "new york";
        TimeZoneEntry.saveZones(activity, new ArrayList<>(Arrays.asList(listed)));
        // pick starts a new activity, which now sees the saved list. It stays open and only shows
        // a toast.
        activity = pick("America/New_York");
        assertFalse(activity.isFinishing());
        assertEquals("New York is already in the list", ShadowToast.getTextOfLatestToast());
    }
}
