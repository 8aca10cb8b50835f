/*
 * Sets up the launcher screen: one ActionBar tab per TAB_TITLES entry, all sharing a single
 * TabSelectionListener built with this activity. It then loads an interstitial ad and asks for the
 * widget preview. The fragments array is indexed the same way as the tabs, so adding a tab means
 * adding to both arrays at the same position. The options menu opens one settings activity per
 * item and passes every other item to the base class.
 */
package style_7.universalclock_7;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.clock.ui.InterstitialAdHelper;
import app.clock.ui.NotifyPermissionFragment;
import app.clock.ui.StopwatchFragment;
import app.clock.ui.TabSelectionListener;
import app.clock.ui.TimerFragment;
import app.clock.ui.WidgetUtils;
import app.clock.ui.WorldClockFragment;

// Launcher: ActionBar tabs for world clock, alarms, stopwatch and timer; menu to the settings
public class Main extends Activity {
    // Same order as the tabs
    public final Fragment[] fragments = {
            new WorldClockFragment(), new NotifyPermissionFragment(), new StopwatchFragment(), new TimerFragment()
    };
    public static final int[] TAB_TITLES = {R.string.world_clock, R.string.alarms, R.string.stopwatch, R.string.timer};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Created once before the tabs, and every tab gets the same instance.
        TabSelectionListener listener = new TabSelectionListener(this);
        for (int title : TAB_TITLES) {
            actionBar.addTab(actionBar.newTab().setText(title).setTabListener(listener));
        }
        InterstitialAdHelper.loadInterstitialAd(this);
        // Build the widget preview once, if none is stored yet
        WidgetUtils.updateWidgetPreview(this, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> screen;
        switch (item.getItemId()) {
            case R.id.menu_show: screen = SetShow.class; break;
            case R.id.menu_font: screen = SetFont.class; break;
            case R.id.menu_color: screen = SetColor.class; break;
            case R.id.menu_topmost: screen = SetTopmost.class; break;
            case R.id.menu_alarm: screen = SetAlarmSettings.class; break;
            default: return super.onOptionsItemSelected(item);
        }
        // Each handled item opens its screen as a new activity and is reported as consumed.
        startActivity(new Intent(this, screen));
        return true;
    }
}
