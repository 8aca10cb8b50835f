package app.clock.ui;

import android.widget.RadioGroup;

import style_7.universalclock_7.R;
import style_7.universalclock_7.SetFont;
import style_7.universalclock_7.SetShow;
import style_7.universalclock_7.ViewClock;

// Implements single listener interface for radio groups that
// represent user choices
public final class ChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final ClockSettingsActivity owner;

    public ChoiceListener(ClockSettingsActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0: // Font choice
                // The font index is the checked button's position among the group's children, so
                // the button order must match the font order.
                // kind 0 requires the owner to be a SetFont activity, or the cast throws.
                ClockSettingsActivity activity = (SetFont)owner;
                activity.clockView.settings.fontIndex = group.indexOfChild(group.findViewById(checkedId));
                ViewClock clockView = activity.clockView;
                clockView.clockFace.update(clockView.settings);
                activity.onSettingsChanged();
                break;
            default: // What clock parts to show
                // An unknown id changes no flags but still notifies the owner.
                switch (checkedId) {
                    case R.id.analog_clock:
                        SetShow setShow1 = (SetShow)owner;
                        setShow1.clockView.settings.showAnalogClock = true;
                        setShow1.clockView.settings.showDigitalClock = false;
                        break;
                    case R.id.digital_clock:
                        SetShow setShow2 = (SetShow)owner;
                        setShow2.clockView.settings.showAnalogClock = false;
                        setShow2.clockView.settings.showDigitalClock = true;
                        break;
                    case R.id.analog_and_digital_clocks:
                        SetShow setShow3 = (SetShow)owner;
                        setShow3.clockView.settings.showAnalogClock = true;
                        setShow3.clockView.settings.showDigitalClock = true;
                        break;
                }
                ((SetShow)owner).onSettingsChanged();
                break;
        }
    }
}
