/*
 * Edits the alarm's rising volume, ringtone and duration in a ClockSettings copy loaded from the
 * preferences, and writes those three values back in onPause. The switch reports to a
 * SwitchListener, and the button opens the system ringtone picker, whose result arrives in
 * onActivityResult. The seek bar reports through onProgressChanged. The ringtone shown comes from
 * ServiceAlarm.getRingtoneUri, so the label names the sound that call resolves.
 */
package style_7.universalclock_7;

import android.app.Activity;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import app.clock.ui.ClockSettings;
import app.clock.ui.SwitchListener;

// Settings screen: alarm sound, its volume and duration
public class SetAlarmSettings extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public final ClockSettings alarmSettings = new ClockSettings();
    public Button ringtoneButton;
    public TextView durationText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_alarm_settings);
        alarmSettings.loadPreferences(this, false);
        Switch increaseSwitch = findViewById(R.id.increase_volume);
        increaseSwitch.setChecked(alarmSettings.increaseSoundVolume);
        increaseSwitch.setOnCheckedChangeListener(new SwitchListener(this, 0));
        ringtoneButton = findViewById(R.id.ringtone);
        ringtoneButton.setOnClickListener(this);
        showRingtone();
        durationText = findViewById(R.id.tv_duration);
        // Progress 0 is one minute
        SeekBar durationBar = findViewById(R.id.duration);
        // Durations are whole minutes from 1 up; e.g. a saved 10 sets progress 9.
        durationBar.setProgress(alarmSettings.alarmDuration - 1);
        durationBar.setOnSeekBarChangeListener(this);
        // setProgress ran before the listener was set, so this call fills the duration text once.
        onProgressChanged(durationBar, durationBar.getProgress(), false);
    }

    public void showRingtone() {
        Ringtone ringtone = RingtoneManager.getRingtone(this, ServiceAlarm.getRingtoneUri(alarmSettings));
        // If no ringtone is found for the URI, the label gets an empty title.
        ringtoneButton.setText(getString(R.string.ringtone, ringtone == null ? "" : ringtone.getTitle(this)));
    }

    // Pick the ringtone among the alarm sounds
    @Override
    public void onClick(View v) {
        // The current choice is preselected and the silent entry hidden. This is the only request
        // started, so onActivityResult checks the result code alone.
        startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ServiceAlarm.getRingtoneUri(alarmSettings)), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A result without a picked URI stores the empty string.
            alarmSettings.ringtone = uri == null ? "" : uri.toString();
            showRingtone();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // E.g. progress 9 stores 10 minutes, and progress 0 stores 1.
        alarmSettings.alarmDuration = progress + 1;
        durationText.setText(getString(R.string.alarm_duration, alarmSettings.alarmDuration));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Not used
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Not used
    }

    // Save under the keys ClockSettings.loadPreferences reads
    @Override
    protected void onPause() {
        super.onPause();
        // apply writes in the background; ClockSettings.loadPreferences reads these keys back in
        // any screen.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("increase_sound_volume", alarmSettings.increaseSoundVolume)
                .putString("ringtone", alarmSettings.ringtone)
                .putInt("alarm_duration", alarmSettings.alarmDuration)
                .apply();
    }
}
