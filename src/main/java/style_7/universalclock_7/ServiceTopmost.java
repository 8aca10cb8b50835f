package style_7.universalclock_7;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

// Always-on-top clock service
public class ServiceTopmost extends Service {
    public static void update(Context context) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
