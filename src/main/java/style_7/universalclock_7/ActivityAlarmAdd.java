/*
 * Edits one alarm in a form and returns it as the activity result. onCreate copies the alarm from
 * the intent's extras into the time picker, the description field and one checkbox per day.
 * onClick reads the form back into the same Alarm object, saves it into a fresh bundle and
 * finishes. The dayBoxes array links the two steps, so every box has to be created in onCreate
 * before onClick can read it.
 */
package style_7.universalclock_7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import app.clock.ui.Alarm;
import app.clock.ui.NotifyPermissionFragment;
import app.clock.ui.TimerCalendar;

// Alarm editor: time, days and description of the alarm in "bundle" (a new alarm without it);
// returns them in "bundle" with the same "edit_position" (-1 for a new alarm)
public class ActivityAlarmAdd extends Activity implements View.OnClickListener {
    public final Alarm alarm = new Alarm();
    // Indexed by day, 0 is Sunday
    public final CheckBox[] dayBoxes = new CheckBox[7];
    /**
     * Echoed back unchanged in the result; it stays -1 when no bundle arrived.
     */
    public int editPosition = -1;
    public TimePicker timePicker;
    public EditText descriptionEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_add);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            alarm.restoreState(bundle);
            editPosition = bundle.getInt("edit_position", -1);
        }
        timePicker = findViewById(R.id.time);
        // Follows the device's 12- or 24-hour setting.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(this));
        timePicker.setHour(alarm.hour);
        timePicker.setMinute(alarm.minute);
        descriptionEdit = findViewById(R.id.description);
        descriptionEdit.setText(alarm.description);
        // Days in the order of the cards' strip, named as there
        NotifyPermissionFragment.fillDefaults(this);
        LinearLayout days = findViewById(R.id.days);
        for (int i = 0; i < 7; ++i) {
            // Boxes are added in display order but stored by day index. With style 1 the loop adds
            // days 1 to 6 and then 0, so Sunday comes last while dayBoxes[0] still holds Sunday.
            int day = (i + TimerCalendar.defaults.style) % 7;
            dayBoxes[day] = new CheckBox(this);
            dayBoxes[day].setText(TimerCalendar.defaults.labels[day]);
            dayBoxes[day].setChecked(alarm.days[day]);
            days.addView(dayBoxes[day]);
        }
        findViewById(R.id.ok).setOnClickListener(this);
    }

    // Return the edited alarm
    @Override
    public void onClick(View v) {
        alarm.hour = timePicker.getHour();
        alarm.minute = timePicker.getMinute();
        alarm.description = descriptionEdit.getText().toString();
        // Reads the boxes by day index, whatever order they were shown in.
        for (int day = 0; day < 7; ++day) {
            alarm.days[day] = dayBoxes[day].isChecked();
        }
        Bundle bundle = new Bundle();
        // The bundle is new, so the result holds only what saveState writes plus edit_position.
        alarm.saveState(bundle);
        bundle.putInt("edit_position", editPosition);
        setResult(RESULT_OK, new Intent().putExtra("bundle", bundle));
        finish();
    }
}
