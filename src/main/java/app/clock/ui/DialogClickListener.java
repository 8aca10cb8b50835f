/*
 * Acts on a dialog button press according to mode. Mode 0 turns the colour picker's three seek
 * bars into a colour and stores it in the clock setting named by the picker's target, then
 * reapplies the settings and redraws. Any other mode asks for the notification permission for the
 * fragment. The fragment must have the type its mode casts to, or the cast throws
 * ClassCastException.
 */
package app.clock.ui;

import android.Manifest;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.Color;

import style_7.universalclock_7.R;
import style_7.universalclock_7.SetColor;
import style_7.universalclock_7.ViewClock;

/**
 * Dialog button handler. Mode 0 applies the picked color to the clock;
 * the other modes request the notification permission for their fragment.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public DialogClickListener(final Fragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Modes other than 0, 1 and 2 reach the default case, which treats the fragment as a
        // TimerFragment.
        switch (this.mode) {
            default: {
                NotificationIcons.requestNotificationPermission((TimerFragment)this.fragment, new String[] { Manifest.permission.POST_NOTIFICATIONS });
                break;
            }
            case 0: {
                final ColorPickerFragment colorPickerFragment = (ColorPickerFragment)this.fragment;
                final ClockSettingsActivity colorSettingsActivity = (ClockSettingsActivity)colorPickerFragment.getActivity();
                // A fragment that is no longer attached returns a null activity, and the press
                // then changes nothing.
                if (colorSettingsActivity != null) {
                    final int target = colorPickerFragment.target;
                    // Alpha is fixed at 255, so a picked colour is always opaque; each seek bar's
                    // progress becomes one channel.
                    final int argb = Color.argb(255, colorPickerFragment.redSeek.getProgress(), colorPickerFragment.greenSeek.getProgress(), colorPickerFragment.blueSeek.getProgress());
                    // The same activity object is used as a SetColor, so it must be of both types.
                    final SetColor setColor = (SetColor)colorSettingsActivity;
                    // A target that matches none of the four ids changes no colour, but the
                    // settings are still applied and the clock is refreshed.
                    switch (target) {
                        case R.id.color_back: {
                            setColor.clockView.settings.backgroundColor = argb;
                            break;
                        }
                        case R.id.color_primary: {
                            setColor.clockView.settings.primaryColor = argb;
                            break;
                        }
                        case R.id.color_secondary: {
                            setColor.clockView.settings.secondaryColor = argb;
                            break;
                        }
                        case R.id.color_dial: {
                            setColor.clockView.settings.dialColor = argb;
                            break;
                        }
                    }
                    setColor.applySettings();
                    final ViewClock clockView = setColor.clockView;
                    // The clock face is updated from the new settings before refreshClock, so the
                    // redraw shows the change.
                    clockView.clockFace.update(clockView.settings);
                    setColor.refreshClock();
                }
                break;
            }
            case 1: {
                NotificationIcons.requestNotificationPermission((NotifyPermissionFragment)this.fragment, new String[] { Manifest.permission.POST_NOTIFICATIONS });
                break;
            }
            case 2: {
                NotificationIcons.requestNotificationPermission((StopwatchFragment)this.fragment, new String[] { Manifest.permission.POST_NOTIFICATIONS });
                break;
            }
        }
    }
}
