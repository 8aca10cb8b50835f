/*
 * Checks the main screen: its four tabs and the fragment each shows, the menu items that open
 * settings screens, and the interstitial ad shown at start. It also checks that appearance saved
 * in preferences reaches the world clock cards and the other clock pages when the screen resumes.
 * Each tab change is followed by executePendingTransactions, so the fragment manager reports the
 * new page at once.
 */
package style_7.universalclock_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ads.InterstitialLoadListener;
import app.clock.ui.BaseClockFragment;
import app.clock.ui.InterstitialAdHelper;
import app.clock.ui.TimeZoneEntry;
import app.clock.ui.WorldClockFragment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void startShowsTabsMenuScreensAndLoadsInterstitial() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Running the main looper lets start-up work, such as the ad load, finish.
        shadowOf(Looper.getMainLooper()).idle();
        ActionBar bar = main.getActionBar();
        assertEquals(4, bar.getTabCount());
        String[] titles = {"World clock", "Alarms", "Stopwatch", "Timer"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], bar.getTabAt(i).getText().toString());
            bar.selectTab(bar.getTabAt(i));
            main.getFragmentManager().executePendingTransactions();
            // The content view holds the page stored at the same index in fragments, so tab order
            // and array order must match.
            assertSame(main.fragments[i], main.getFragmentManager().findFragmentById(android.R.id.content));
        }
        int[] items = {R.id.menu_show, R.id.menu_font, R.id.menu_color, R.id.menu_topmost, R.id.menu_alarm};
        // Menu items and the screens they open are matched by position in these two lists.
        List<Class<? extends Activity>> screens = Arrays.asList(SetShow.class, SetFont.class, SetColor.class, SetTopmost.class, SetAlarmSettings.class);
        for (int i = 0; i < items.length; i++) {
            main.onOptionsItemSelected(new RoboMenuItem(items[i]));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // Each started screen is also built from its intent, to show it starts without
            // failing.
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
        InterstitialAd ad = InterstitialAdHelper.interstitialAd;
        // The ad loaded at start was shown once, on this activity.
        assertEquals(Collections.singletonList(main), ad.shownOn);
        // Without an ad unit id the request fails and nothing is shown
        InterstitialAdLoader loader = new InterstitialAdLoader(main);
        loader.setAdLoadListener(new InterstitialLoadListener(main));
        loader.loadAd(new AdRequestConfiguration.Builder("").build());
        shadowOf(Looper.getMainLooper()).idle();
        // A failed load clears the helper's ad instead of keeping the old one.
        assertNull(InterstitialAdHelper.interstitialAd);
        // The earlier ad is not shown again.
        assertEquals(1, ad.shownOn.size());
    }

    @Test
    public void savedAppearanceShowsOnTheTabsAndWorldClocks() {
        ArrayList<TimeZoneEntry> zones = new ArrayList<>();
        zones.add(new TimeZoneEntry());
        zones.get(0).zone = "UTC";
        // Any activity serves as a context for saving the single UTC zone, which gives the world
        // clock page one card.
        TimeZoneEntry.saveZones(Robolectric.setupActivity(Activity.class), zones);
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(main);
        // Preferences change while Main is already running. The pause and resume below make it
        // reload them.
        preferences.edit().putInt("color_back", Color.GREEN).putInt("font_index", 3).commit();
        controller.pause().resume();
        // The looper run lets the list lay out its cards with the new settings.
        shadowOf(Looper.getMainLooper()).idle();
        WorldClockFragment worldClock = (WorldClockFragment) main.fragments[0];
        ViewClock card = worldClock.recyclerView.getChildAt(0).findViewById(R.id.view_clock);
        assertEquals(Color.GREEN, card.settings.backgroundColor);
        main.getActionBar().selectTab(main.getActionBar().getTabAt(2));
        // Selecting the third tab creates the stopwatch page, which then loads font index 3.
        main.getFragmentManager().executePendingTransactions();
        BaseClockFragment stopwatch = (BaseClockFragment) main.fragments[2];
        assertEquals(3, stopwatch.clockView.settings.fontIndex);
        preferences.edit().putInt("color_back", Color.BLUE).commit();
        // The stopwatch page is already shown, so resume updates its container background and
        // clock settings at once, without a looper run.
        controller.pause().resume();
        assertEquals(Color.BLUE, ((ColorDrawable) stopwatch.getView().findViewById(R.id.fl_container).getBackground()).getColor());
        assertEquals(Color.BLUE, stopwatch.clockView.settings.backgroundColor);
    }
}
