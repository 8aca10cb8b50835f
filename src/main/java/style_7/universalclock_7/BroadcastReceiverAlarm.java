package style_7.universalclock_7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

// Sets the system alarm for the next enabled alarm and starts ServiceAlarm when it fires
public class BroadcastReceiverAlarm extends BroadcastReceiver {
    public static void scheduleAlarms(Context context, boolean reschedule, Calendar from) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
