package style_7.universalclock_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.List;

import app.clock.ui.InterstitialAdHelper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startShowsTabsMenuScreensAndLoadsInterstitial() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActionBar bar = main.getActionBar();
        assertEquals(4, bar.getTabCount());
        String[] titles = {"World clock", "Alarms", "Stopwatch", "Timer"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], bar.getTabAt(i).getText().toString());
            bar.selectTab(bar.getTabAt(i));
            main.getFragmentManager().executePendingTransactions();
            assertSame(main.fragments[i], main.getFragmentManager().findFragmentById(android.R.id.content));
        }
        int[] items = {R.id.menu_show, R.id.menu_font, R.id.menu_color, R.id.menu_topmost, R.id.menu_alarm};
        List<Class<? extends Activity>> screens = Arrays.asList(SetShow.class, SetFont.class, SetColor.class, SetTopmost.class, SetAlarmSettings.class);
        for (int i = 0; i < items.length; i++) {
            main.onOptionsItemSelected(new RoboMenuItem(items[i]));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
        assertNotNull(InterstitialAdHelper.interstitialAd);
    }
}
