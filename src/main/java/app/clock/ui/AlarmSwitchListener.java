/*
 * Applies an alarm card's on/off switch: sets the alarm's enabled flag, saves the adapter's full
 * alarm list, then reschedules alarms.
 */
package app.clock.ui;

import android.widget.CompoundButton;

import style_7.universalclock_7.BroadcastReceiverAlarm;

public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ClockAdapter adapter;
    public final Alarm alarm;

    public AlarmSwitchListener(ClockAdapter adapter, Alarm alarm) {
        this.adapter = adapter;
        this.alarm = alarm;
    }

    // On/off switch
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.alarm.enabled = isChecked;
        // The alarm object is the same one held in adapter.items, so saving the list persists the
        // toggle.
        Alarm.saveAlarms(buttonView.getContext(), this.adapter.items);
        BroadcastReceiverAlarm.scheduleAlarms(buttonView.getContext(), true, null);
    }
}
