/*
 * Lists saved timer durations through a ClockAdapter and lets the user add one from a dialog of
 * three number pickers. The view click builds fresh pickers and shows the dialog. The dialog's OK
 * reads those same pickers, appends a TimerEntry to the adapter's list, saves the whole list and
 * notifies the adapter. The pickers field carries the values between the two clicks.
 */
package style_7.universalclock_7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.ui.ClockAdapter;
import app.clock.ui.TimerEntry;

// Timer duration picker: the saved durations, a tap returns one (TimerCardClickListener); add
// saves a new one picked as hours, minutes and seconds
public class ActivityTimerSelector extends Activity
        implements View.OnClickListener, DialogInterface.OnClickListener {
    public ClockAdapter adapter;
    public final NumberPicker[] pickers = new NumberPicker[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timer_selector);
        adapter = new ClockAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.add).setOnClickListener(this);
    }

    // Add: hours up to 23, as the timer counts within a day
    @Override
    public void onClick(View v) {
        LinearLayout layout = new LinearLayout(this);
        for (int i = 0; i < pickers.length; i++) {
            pickers[i] = new NumberPicker(this);
            // Hours go up to 23, minutes and seconds up to 59; each minimum stays at the picker's
            // default.
            pickers[i].setMaxValue(i == 0 ? 23 : 59);
            // Width 0 with weight 1 splits the row equally among the three pickers.
            layout.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.add)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel has no listener, so only OK reaches here.
        adapter.items.add(new TimerEntry(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue()));
        TimerEntry.saveTimers(this, adapter.items);
        // Called after saving, at the last index, because the new entry was appended.
        adapter.notifyItemInserted(adapter.items.size() - 1);
    }
}
