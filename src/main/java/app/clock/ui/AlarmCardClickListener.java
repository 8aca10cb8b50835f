/*
 * Opens the alarm editor for a tapped alarm card, putting the alarm's saved state and its list
 * position into a single bundle extra and launching for a result from the adapter's host fragment.
 */
package app.clock.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import style_7.universalclock_7.ActivityAlarmAdd;

public final class AlarmCardClickListener implements View.OnClickListener {

    public final ClockAdapter adapter;
    public final Alarm alarm;
    public final AlarmViewHolder holder;

    public AlarmCardClickListener(ClockAdapter adapter, Alarm alarm, AlarmViewHolder holder) {
        this.adapter = adapter;
        this.alarm = alarm;
        this.holder = holder;
    }

    // Open the alarm editor for this card
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        this.alarm.saveState(bundle);
        // Read at click time, so the position reflects any reordering since the card was bound.
        bundle.putInt("edit_position", this.holder.getAdapterPosition());
        Intent intent = new Intent(v.getContext(), ActivityAlarmAdd.class);
        intent.putExtra("bundle", bundle);
        ((Fragment) this.adapter.host).startActivityForResult(intent, 1);
    }
}
