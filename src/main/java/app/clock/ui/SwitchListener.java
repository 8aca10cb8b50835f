/*
 * Handles two kinds of switch, chosen by kind: 0 sets the alarm volume-ramp flag on
 * SetAlarmSettings, and any other value drives the topmost clock on SetTopmost. Turning the
 * topmost clock on first needs overlay permission. Otherwise the value is stored under topmost_on
 * in the default preferences, the topmost service is refreshed, and the size controls follow the
 * switch.
 */
package app.clock.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.Toast;

import style_7.universalclock_7.R;
import style_7.universalclock_7.ServiceTopmost;
import style_7.universalclock_7.SetAlarmSettings;
import style_7.universalclock_7.SetTopmost;

// Implements single listener interface for switches
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Activity activity;

    public SwitchListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean on) {
        switch (kind) {
            case 0: // Alarm setting
                ((SetAlarmSettings)activity).alarmSettings.increaseSoundVolume = on;
                break;
            default: // Topmost clock
                // Overlay permission is granted at runtime only from API 23, so older devices go
                // straight to saving.
                if (on && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    SetTopmost setTopmost = (SetTopmost)activity;
                    if (!Settings.canDrawOverlays(setTopmost)) {
                        // Request permission to show topmost clock
                        buttonView.setChecked(false); // Reset until user grants permission
                        try { // Ask for permission
                            setTopmost
                                    .startActivity(new Intent(
                                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" +
                                                    setTopmost.getPackageName())));
                        } catch (ActivityNotFoundException e) { // Topmost not supported on this device
                            Toast.makeText(setTopmost, R.string.not_supported, Toast.LENGTH_LONG).show();
                        }
                        // setChecked(false) above re-enters this method with on false, which saves
                        // false and updates the service; returning here stops the outer call from
                        // then saving true.
                        return;
                    }
                }
                SetTopmost setTopmost = (SetTopmost)activity;
                // Store the topmost clock setting and update the service
                PreferenceManager.getDefaultSharedPreferences(setTopmost)
                        .edit()
                        .putBoolean("topmost_on",
                                on
                        )
                        .apply();
                // apply updates the in-memory preferences at once, so update already sees the new
                // topmost_on value.
                ServiceTopmost.update(setTopmost);
                // Enable size controls only while the topmost clock is on
                setTopmost.sizeBar.setEnabled(setTopmost.topmostSwitch.isChecked());
                setTopmost.findViewById(R.id.tv_size).setEnabled(setTopmost.topmostSwitch.isChecked());
                break;
        }
    }
}
