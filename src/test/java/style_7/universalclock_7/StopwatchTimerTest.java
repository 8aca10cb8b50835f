/*
 * Tests the stopwatch and timer pages together with their foreground services. Buttons on the page
 * and in the notification start, pause and stop counting, and the timer picks its duration from a
 * selector screen. Both pages ask for notification permission when it is missing. The test runner
 * records started services without running them, so each test builds the service from the recorded
 * intent itself. Looper time advances by whole seconds, which drives the counting, and page state
 * is read through the visibility of four controls.
 */
package style_7.universalclock_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import app.clock.ui.DialogClickListener;
import app.clock.ui.StopwatchFragment;
import app.clock.ui.TimerEntry;
import app.clock.ui.TimerFragment;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTimerTest {
    private static <F extends Fragment> F host(F fragment, boolean permitted) {
        // The permission is granted before the page is created and shown.
        if (permitted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow adds the page synchronously, so its view exists on return.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock and runs each task due in that time. A value of 0 runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Notification notification(int id) {
        // Reads back the notification posted under the given id, or null if there is none.
        ShadowNotificationManager manager = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        return manager.getNotification(id);
    }

    // "1" for each of play, pause, stop and timer that the page shows
    private static String controls(Fragment fragment) {
        // For example, play hidden with pause and stop visible gives "011", followed by the timer
        // digit.
        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.play, R.id.pause, R.id.stop, R.id.timer}) {
            View view = fragment.getView().findViewById(id);
            shown.append(view != null && view.getVisibility() == View.VISIBLE ? "1" : "0");
        }
        return shown.toString();
    }

    @Test
    public void stopwatchPlaysPausesAndStopsFromPageAndNotification() throws Exception {
        StopwatchFragment page = host(new StopwatchFragment(), true);
        // Only the first three digits count here. The stopwatch starts with only play visible.
        assertEquals("100", controls(page).substring(0, 3));
        page.getView().findViewById(R.id.play).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<ServiceStopwatch> service =
                Robolectric.buildService(ServiceStopwatch.class, started).create().startCommand(0, 1);
        idle(3);
        assertEquals("011", controls(page).substring(0, 3));
        // The page text is padded with a leading space, but the notification text below is not.
        assertEquals(" 0:03", ServiceStopwatch.elapsedState.toDisplayString());
        // Id 5 on the stopwatch channel is the stopwatch notification.
        Notification shown = notification(5);
        assertEquals("stopwatch", shown.getChannelId());
        assertEquals("0:03", shown.extras.getString(Notification.EXTRA_TEXT));
        page.getView().findViewById(R.id.pause).performClick();
        // Five seconds pass while paused, yet the count stays at 3, so paused time is not counted.
        idle(5);
        assertEquals("101", controls(page).substring(0, 3));
        assertEquals(" 0:03", ServiceStopwatch.elapsedState.toDisplayString());
        // Notification: play goes on, stop ends the service and clears the count
        notification(5).actions[0].actionIntent.send();
        idle(1);
        assertEquals(" 0:04", ServiceStopwatch.elapsedState.toDisplayString());
        notification(5).actions[1].actionIntent.send();
        // Running due tasks without advancing time lets the stop request reach the service, which
        // then stops itself.
        idle(0);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The runner does not destroy a service that stops itself, so destroy is called to run its
        // teardown.
        service.destroy();
        idle(0);
        assertEquals("100", controls(page).substring(0, 3));
        // After teardown the page shows only play again and the count reads 0:00.
        assertEquals(" 0:00", ServiceStopwatch.elapsedState.toDisplayString());
    }

    @Test
    public void selectorListsPaddedTimesAddsOneAndReturnsTheTappedOne() {
        // Entries take hours, minutes and seconds in that order, as the display texts below show.
        TimerEntry.saveTimers(RuntimeEnvironment.getApplication(),
                new ArrayList(Arrays.asList(new TimerEntry(0, 5, 0), new TimerEntry(1, 2, 3))));
        ActivityTimerSelector selector = Robolectric.buildActivity(ActivityTimerSelector.class).setup().get();
        RecyclerView list = selector.findViewById(R.id.rv);
        // List rows are padded on the left to eight characters.
        assertEquals("    5:00", ((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString());
        assertEquals(" 1:02:03", ((TextView) list.getChildAt(1).findViewById(R.id.time)).getText().toString());
        selector.findViewById(R.id.add).performClick();
        // The second picker sets minutes, so the added timer is 10:00.
        selector.pickers[1].setValue(10);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        ArrayList saved = new ArrayList();
        TimerEntry.loadTimers(selector, saved);
        // The new timer is saved after the two existing ones, at index 2.
        assertEquals("10:00", ((TimerEntry) saved.get(2)).toDisplayString());
        list.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        // Tapping the second row returns its minutes, 2 of 1:02:03, and closes the selector.
        assertEquals(2, shadowOf(selector).getResultIntent().getBundleExtra("bundle").getInt("min"));
        assertTrue(selector.isFinishing());
    }

    @Test
    public void timerStartsFromPickedDurationCountsDownAlertsAndStops() {
        TimerFragment page = host(new TimerFragment(), true);
        // Only the timer button shows before a duration is picked.
        assertEquals("0001", controls(page));
        page.getView().findViewById(R.id.timer).performClick();
        Intent picker = shadowOf(page.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(ActivityTimerSelector.class.getName(), picker.getComponent().getClassName());
        Bundle bundle = new Bundle();
        bundle.putInt("hour", 0);
        bundle.putInt("min", 0);
        bundle.putInt("sec", 2);
        // The selector's result is delivered by hand, with a two-second duration.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("bundle", bundle));
        // The maximum progress is the total in seconds: 0 h, 0 min and 2 s give 2.
        assertEquals(2, ServiceTimer.progressMax);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<ServiceTimer> service =
                Robolectric.buildService(ServiceTimer.class, started).create().startCommand(0, 1);
        idle(1);
        // While running, pause and stop are shown and play and timer are hidden.
        assertEquals("0110", controls(page));
        Notification shown = notification(6);
        assertEquals("timer", shown.getChannelId());
        // After one of the two seconds, the notification's progress is 1.
        assertEquals(1, shown.extras.getInt(Notification.EXTRA_PROGRESS));
        page.getView().findViewById(R.id.pause).performClick();
        idle(3);
        assertEquals("1010", controls(page));
        // Three paused seconds leave one second on the clock.
        assertEquals(" 0:01", ServiceTimer.timerState.toDisplayString());
        page.getView().findViewById(R.id.play).performClick();
        idle(1);
        // When the last second runs out, the alert notification with id 7 appears and the service
        // stops itself.
        assertNotNull(notification(7));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        idle(0);
        // After teardown only the timer button shows again.
        assertEquals("0001", controls(page));
    }

    @Test
    public void withoutPermissionPlayAndTimerAskFirst() {
        StopwatchFragment stopwatch = host(new StopwatchFragment(), false);
        stopwatch.getView().findViewById(R.id.play).performClick();
        // Without permission, play starts no service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Each listener is called as a dialog button press would call it, once for each page.
        new DialogClickListener(stopwatch, 2).onClick(null, 0);
        TimerFragment timer = host(new TimerFragment(), false);
        new DialogClickListener(timer, 3).onClick(null, 0);
        // The stopwatch's activity must have started two permission requests and the timer's
        // activity one. Each request must name the notification permission.
        for (Fragment page : new Fragment[] {stopwatch, stopwatch, timer}) {
            Intent asked = shadowOf(page.getActivity()).getNextStartedActivity();
            assertTrue(Arrays.asList(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                    .contains(Manifest.permission.POST_NOTIFICATIONS));
        }
    }
}
