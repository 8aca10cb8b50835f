package app.clock.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import style_7.universalclock_7.CountingService;
import style_7.universalclock_7.ServiceTopmost;

// Implements single receiver for the broadcasts of the clock services; kind selects the owner:
// 0 stopwatch service, 1 stopwatch page, 2 timer page, 3 timer service, 4 topmost clock
public final class ActionReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ActionReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each cast must match the kind this receiver was made with, or it throws
        // ClassCastException; any other kind ignores the broadcast.
        switch (kind) {
            // Both counting services act on the action itself; the pages and the topmost clock
            // only refresh.
            case 0:
            case 3:
                ((CountingService) owner).onAction(intent.getAction());
                break;
            case 1:
                ((StopwatchFragment) owner).updateControls();
                break;
            case 2:
                ((TimerFragment) owner).updateControls();
                break;
            case 4:
                ((ServiceTopmost) owner).updateClock();
                break;
        }
    }
}
