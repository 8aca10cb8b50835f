/*
 * Exercises the world clock fragment inside a bare activity that is already resumed. show() saves
 * zones with TimeZoneEntry.saveZones before adding the fragment, so the fragment's list of cards
 * is built from what was just saved. The tests check each card's name, offset and clock zone, a
 * refresh task that stays scheduled only while the activity is resumed, adding a zone through the
 * add activity's result and removing one by swiping, reading the saved list back with savedNames
 * after each change.
 */
package app.clock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import style_7.universalclock_7.ActivityClockAdd;
import style_7.universalclock_7.R;
import style_7.universalclock_7.ViewClock;

@RunWith(RobolectricTestRunner.class)
public class WorldClockFragmentTest {
    /**
     * setup() runs the activity through create, start and resume, so the fragment below is shown
     * in a resumed host.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    private final WorldClockFragment fragment = new WorldClockFragment();

    // Saves zones given as zone, id, name triples, then shows the tab
    private void show(String... fields) {
        ArrayList<TimeZoneEntry> zones = new ArrayList<>();
        // Fields come in triples; a length that is not a multiple of three would read past the end
        // of the array.
        for (int i = 0; i < fields.length; i += 3) zones.add(entry(fields[i], fields[i + 1], fields[i + 2]));
        TimeZoneEntry.saveZones(activity, zones);
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs the posted layout work, so view holders exist before card()
        // asks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TimeZoneEntry entry(String zone, String id, String name) {
        TimeZoneEntry entry = new TimeZoneEntry();
        entry.zone = zone;
        entry.id = id;
        entry.name = name;
        return entry;
    }

    private View card(int position) {
        // Returns the card at a laid-out adapter position; a position with no holder would throw
        // NullPointerException here.
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String savedNames() {
        ArrayList<TimeZoneEntry> zones = new ArrayList<>();
        TimeZoneEntry.loadZones(activity, zones);
        StringBuilder names = new StringBuilder();
        // Names joined in saved order, each followed by ';', so three names give "A;B;C;".
        for (TimeZoneEntry zone : zones) names.append(zone.name).append(';');
        return names.toString();
    }

    @Test
    public void cardsShowNameOffsetAndZoneTimeRefreshedWhileVisible() {
        // The middle entry has an empty name and the id world_clock, and its card shows the label
        // "World clock" instead. Offsets read GMT-3:00 and GMT+5:30, and a zero offset reads "GMT
        // 0".
        show("America/Sao_Paulo", "", "Sao Paulo", "UTC", "world_clock", "", "Asia/Kolkata", "", "Kolkata");
        String[][] expected = {{"Sao Paulo", "GMT-3:00"}, {"World clock", "GMT 0"}, {"Kolkata", "GMT+5:30"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], ((TextView) card(i).findViewById(R.id.name)).getText().toString());
            assertEquals(expected[i][1], ((TextView) card(i).findViewById(R.id.offset)).getText().toString());
        }
        ViewClock clock = card(2).findViewById(R.id.view_clock);
        // Each card's clock keeps its own zone, not the device's.
        assertEquals("Asia/Kolkata", clock.clockFace.getTime().getTimeZone().getID());
        assertTrue(fragment.handler.hasCallbacks(fragment.refreshTask));
        // Pausing must remove the pending refresh task, so nothing refreshes while the tab is not
        // visible.
        controller.pause();
        assertFalse(fragment.handler.hasCallbacks(fragment.refreshTask));
    }

    @Test
    public void addedZoneIsSortedAndSavedAndSwipeRemovesIt() {
        show("Asia/Kolkata", "", "Kolkata", "Europe/Paris", "", "Paris");
        fragment.getView().findViewById(R.id.add).performClick();
        assertEquals(ActivityClockAdd.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bundle bundle = new Bundle();
        bundle.putString("zone", "Europe/Berlin");
        bundle.putString("name", "Berlin");
        // The result carries the new zone and name inside a Bundle stored under the extra
        // "bundle".
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("bundle", bundle));
        // The saved order is not alphabetical: Kolkata, at GMT+5:30, stays after the two central
        // European zones, and Berlin comes before Paris.
        assertEquals("Berlin;Paris;Kolkata;", savedNames());
        shadowOf(Looper.getMainLooper()).idle();
        // Swiping left on position 1 removes Paris, and the remaining list is saved again.
        new DragCallback(fragment, 2).onSwiped(
                fragment.recyclerView.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        assertEquals("Berlin;Kolkata;", savedNames());
        // The removed card goes to the recycled pool, which is released when the list leaves the window
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        controller.destroy();
    }
}
