package app.clock.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import style_7.universalclock_7.ActivityAlarmAdd;
import style_7.universalclock_7.BroadcastReceiverAlarm;
import style_7.universalclock_7.R;

// Alarm list fragment
public final class NotifyPermissionFragment extends Fragment implements View.OnClickListener {
    public ClockAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Fills TimerCalendar.defaults as the device says: 12 or 24 hours, short weekday names (index 0
     * is Sunday) and the strip style, 0 when the week starts on Sunday, else 1 (Monday first).
     */
    public static void fillDefaults(Context context) {
        // These defaults are static and shared, so every card uses what was last filled here.
        ClockFormat defaults = TimerCalendar.defaults;
        defaults.format = new SimpleDateFormat(DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a");
        // Short weekday names are indexed by the Calendar constants, which start at SUNDAY = 1;
        // day 6 takes Saturday.
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int day = 0; day < 7; ++day) {
            defaults.labels[day] = names[Calendar.SUNDAY + day];
        }
        // Follows the default locale's first weekday.
        defaults.style = Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY ? 0 : 1;
    }

    // A new alarm (no "edit_position") is added, an edited one replaces the alarm at its position
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only on RESULT_OK; a cancelled editor changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getBundleExtra("bundle");
            Alarm alarm = new Alarm();
            alarm.restoreState(bundle);
            // A missing key gives -1, which marks a new alarm.
            int position = bundle.getInt("edit_position", -1);
            if (position >= 0) {
                adapter.items.set(position, alarm);
            } else {
                adapter.items.add(alarm);
            }
            // Saved before scheduling, so the alarms are set from the updated list.
            Alarm.saveAlarms(getActivity(), adapter.items);
            BroadcastReceiverAlarm.scheduleAlarms(getActivity(), true, null);
            adapter.notifyDataSetChanged();
        }
    }

    // Add alarm
    @Override
    public void onClick(View v) {
        // Request POST_NOTIFICATIONS permission on Android 13 and higher; the editor opens on the
        // answer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && NotificationIcons.getPermissionState(getActivity()) != PackageManager.PERMISSION_GRANTED) {
            if (NotificationIcons.shouldShowNotificationRationale(this)) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.rationale_notification)
                        .setPositiveButton(R.string.open_system_dialog, new DialogClickListener(this, 1))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else {
                NotificationIcons.requestNotificationPermission(this, new String[] {Manifest.permission.POST_NOTIFICATIONS});
            }
            // Without this return the editor would open before the permission answer arrives.
            return;
        }
        // The result comes back to onActivityResult, which adds the new alarm.
        startActivityForResult(new Intent(getActivity(), ActivityAlarmAdd.class), 1);
    }

    // Request code 4 is this fragment's (NotificationIcons); the alarm rings without the
    // notification too, so the editor opens whatever the answer
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4) {
            startActivityForResult(new Intent(getActivity(), ActivityAlarmAdd.class), 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm, null);
        view.findViewById(R.id.add).setOnClickListener(this);
        recyclerView = view.findViewById(R.id.rv);
        // The cards read the format, labels and style when they are created and bound
        fillDefaults(getActivity());
        adapter = new ClockAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
