/*
 * Robolectric tests for the alarm feature: the alarm list tab in Main, the alarm editor,
 * scheduling through BroadcastReceiverAlarm, the ringing ServiceAlarm and the SetAlarmSettings
 * screen. Alarms are stored with Alarm.saveAlarms and read back with Alarm.loadAlarms. Scheduling
 * is checked on Robolectric's ShadowAlarmManager through peekNextScheduledAlarm. openTab builds
 * Main and selects tab 1 to reach the NotifyPermissionFragment and its RecyclerView. Timed
 * behaviour is driven by idling the main looper for set durations.
 */
package app.clock.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import style_7.universalclock_7.*;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Every alarm is at minute 5 with description "d" plus the hour. With no days given it repeats
     * every day, e.g. alarm(7, true, 1) is 7:05 on day 1 only.
     */
    static Alarm alarm(int hour, boolean enabled, int... days) {
        Alarm a = new Alarm();
        a.hour = hour;
        a.minute = 5;
        a.enabled = enabled;
        a.description = "d" + hour;
        Arrays.fill(a.days, days.length == 0);
        for (int d : days) a.days[d] = true;
        return a;
    }

    void save(Alarm... alarms) {
        Alarm.saveAlarms(ctx, new ArrayList(Arrays.asList(alarms)));
    }

    ArrayList load() {
        ArrayList list = new ArrayList();
        Alarm.loadAlarms(ctx, list);
        return list;
    }

    ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Idling the main looper lets the tab switch finish, so the fragment's views exist before they
     * are used.
     */
    NotifyPermissionFragment openTab() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.getActionBar().selectTab(main.getActionBar().getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        return (NotifyPermissionFragment) main.fragments[1];
    }

    @Test
    public void tabListsAlarmsInDeviceFormat() {
        ShadowSettings.set24HourTimeFormat(true);
        // Set before the tab is built and reset to US afterwards, so the UK week start applies
        // only to the card layout.
        Locale.setDefault(Locale.UK); // week starts on Monday: days_1
        save(alarm(7, true, 1), alarm(21, false));
        View card = openTab().recyclerView.getChildAt(0);
        Locale.setDefault(Locale.US);
        assertEquals("7:05", ((TextView) card.findViewById(R.id.time)).getText().toString());
        assertEquals("d7", ((TextView) card.findViewById(R.id.description)).getText().toString());
        assertTrue(((Switch) card.findViewById(R.id.on_off)).isChecked());
        TextView monday = card.findViewById(R.id.label_1);
        assertEquals("Mon", monday.getText().toString());
        assertEquals(View.VISIBLE, monday.getVisibility());
        // Day 0 is not set for this alarm, so its label is hidden but keeps its space.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.label_0).getVisibility());
        // With a Monday week start, day 1's label comes first in its row.
        assertSame(monday, ((ViewGroup) monday.getParent()).getChildAt(0));
    }

    @Test
    public void addAsksPermissionAndEditorResultReplacesOrAdds() {
        save(alarm(7, true));
        NotifyPermissionFragment tab = openTab();
        Activity main = tab.getActivity();
        // Adding first asks for a permission; the result with request code 4 then starts the add
        // intent.
        main.findViewById(R.id.add).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(main).getNextStartedActivity().getAction());
        tab.onRequestPermissionsResult(4, null, null);
        Intent add = shadowOf(main).getNextStartedActivity();
        // Tapping the card opens the editor for that alarm, as its description shows.
        tab.recyclerView.getChildAt(0).performClick();
        ActivityAlarmAdd editor = Robolectric.buildActivity(ActivityAlarmAdd.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("d7", editor.descriptionEdit.getText().toString());
        editor.timePicker.setHour(6);
        editor.descriptionEdit.setText("new");
        // Unchecking day 0 leaves days 1 to 6 set, as the asserts below expect.
        editor.dayBoxes[0].setChecked(false);
        editor.findViewById(R.id.ok).performClick();
        // Request code 1 is the editor's: the first result edits alarm 0, and the second, from the
        // add intent, appends a new alarm.
        tab.onActivityResult(1, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        editor = Robolectric.buildActivity(ActivityAlarmAdd.class, add).setup().get();
        editor.findViewById(R.id.ok).performClick();
        tab.onActivityResult(1, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        ArrayList list = load();
        assertEquals(2, list.size());
        Alarm edited = (Alarm) list.get(0);
        assertEquals(6, edited.hour);
        assertEquals("new", edited.description);
        assertFalse(edited.days[0]);
        assertTrue(edited.days[1]);
        assertEquals(2, tab.recyclerView.getAdapter().getItemCount());
        // Saving an enabled alarm also schedules it.
        assertNotNull(alarmManager().peekNextScheduledAlarm());
    }

    @Test
    public void switchSavesAndReschedulesOnlyItsAlarm() {
        save(alarm(7, true), alarm(8, false));
        NotifyPermissionFragment tab = openTab();
        // a recycled card rebound to another alarm leaves its previous alarm alone
        tab.adapter.onBindViewHolder(tab.recyclerView.findViewHolderForAdapterPosition(0), 1);
        assertTrue(((Alarm) tab.adapter.items.get(0)).enabled);
        ((Switch) tab.recyclerView.getChildAt(1).findViewById(R.id.on_off)).performClick();
        assertTrue(((Alarm) load().get(1)).enabled);
        assertNotNull(alarmManager().peekNextScheduledAlarm());
    }

    @Test
    public void nextAlarmAcrossDaysAndMidnight() {
        // Saturday 23:30, with Sunday as day 0.
        Calendar saturday = new GregorianCalendar(2026, Calendar.AUGUST, 1, 23, 30);
        // disabled; Saturday 23:05 (passed: next week); Sunday 0:05 (after midnight)
        save(alarm(23, false), alarm(23, true, 6), alarm(0, true, 0));
        BroadcastReceiverAlarm.scheduleAlarms(ctx, true, saturday);
        // The Sunday alarm at 0:05 is the nearest, 35 minutes ahead.
        assertEquals(new GregorianCalendar(2026, Calendar.AUGUST, 2, 0, 5).getTimeInMillis(),
                alarmManager().peekNextScheduledAlarm().triggerAtTime);
        save(alarm(23, false), alarm(23, true, 6));
        BroadcastReceiverAlarm.scheduleAlarms(ctx, true, saturday);
        // Saturday 23:05 has passed, so the next is the same time a week later.
        assertEquals(new GregorianCalendar(2026, Calendar.AUGUST, 8, 23, 5).getTimeInMillis(),
                alarmManager().peekNextScheduledAlarm().triggerAtTime);
        save(alarm(23, false));
        BroadcastReceiverAlarm.scheduleAlarms(ctx, true, saturday);
        // With only a disabled alarm, nothing is scheduled.
        assertNull(alarmManager().peekNextScheduledAlarm());
    }

    @Test
    public void firedAlarmStartsServiceAndSetsNext() {
        save(alarm(7, true));
        // A fired alarm starts ServiceAlarm and schedules the next one in the future.
        new BroadcastReceiverAlarm().onReceive(ctx, new Intent());
        assertEquals(ServiceAlarm.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(alarmManager().peekNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void serviceRingsNotifiesRampsAndGivesUp() {
        // The stop action makes the service stop itself at once.
        ServiceAlarm stopped = Robolectric.buildService(ServiceAlarm.class,
                new Intent().setAction("ACTION_STOP_ALARM")).create().startCommand(0, 1).get();
        assertTrue(shadowOf(stopped).isStoppedBySelf());
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putBoolean("increase_sound_volume", true).putInt("alarm_duration", 1)
                .putString("ringtone", "content://media/internal/audio/media/7").commit();
        // Registers the ringtone URI with the shadow media player, so the service can prepare and
        // play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.parse("content://media/internal/audio/media/7")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceAlarm service = Robolectric.buildService(ServiceAlarm.class, new Intent()).create().startCommand(0, 1).get();
        // An alarm_duration of 1 is one minute, 60 seconds.
        assertEquals(60, service.delaySeconds);
        Notification ringing = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getTimeText(), ringing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Stop", ringing.actions[0].title.toString());
        // Two seconds into the volume ramp the volume is 0.02 and the service is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0.02f, service.ringtone.getVolume(), 0.001f);
        assertFalse(shadowOf(service).isStoppedBySelf());
        // At 60 seconds in all the ringing ends: notification 4 reports the alarm as skipped and
        // the service stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        Notification skipped = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4);
        assertEquals("Alarm skipped", skipped.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void alarmSettingsSavedUnderClockSettingsKeys() {
        ActivityController<SetAlarmSettings> controller = Robolectric.buildActivity(SetAlarmSettings.class).setup();
        SetAlarmSettings screen = controller.get();
        ((Switch) screen.findViewById(R.id.increase_volume)).performClick();
        ((SeekBar) screen.findViewById(R.id.duration)).setProgress(9);
        screen.findViewById(R.id.ringtone).performClick();
        Uri sound = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
        // Pausing saves the values, which a fresh ClockSettings then loads.
        controller.pause();
        ClockSettings settings = new ClockSettings();
        settings.loadPreferences(ctx, false);
        assertTrue(settings.increaseSoundVolume);
        assertEquals(10, settings.alarmDuration);
        assertEquals(sound.toString(), settings.ringtone);
        assertEquals("Alarm duration: 10 min", screen.durationText.getText().toString());
    }
}
