package style_7.universalclock_7;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

// Home-screen analog clock widget
public class AppWidgetProviderMy extends AppWidgetProvider {
    public static RemoteViews buildPreview(Context context, int size) {
        return new RemoteViews(context.getPackageName(), R.layout.widget);
    }
}
