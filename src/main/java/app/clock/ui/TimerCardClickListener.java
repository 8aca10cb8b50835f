/*
 * Hands a tapped timer preset back to the launching activity as a RESULT_OK bundle with hour, min
 * and sec keys, then finishes the host, matching what TimerFragment.onActivityResult reads.
 */
package app.clock.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public final class TimerCardClickListener implements View.OnClickListener {

    public final ClockAdapter adapter;
    public final TimerEntry timer;

    public TimerCardClickListener(ClockAdapter adapter, TimerEntry timer) {
        this.adapter = adapter;
        this.timer = timer;
    }

    // Return selected timer
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("hour", this.timer.hours);
        bundle.putInt("min", this.timer.minutes);
        bundle.putInt("sec", this.timer.seconds);
        intent.putExtra("bundle", bundle);
        ((Activity) this.adapter.host).setResult(Activity.RESULT_OK, intent);
        ((Activity) this.adapter.host).finish();
    }
}
