/*
 * Swaps the activity's content area to the fragment at the tab's index in Main.fragments, using
 * the transaction the action bar supplies; reselecting or leaving a tab does nothing.
 */
package app.clock.ui;

import android.app.ActionBar;
import android.app.FragmentTransaction;

import style_7.universalclock_7.Main;

public final class TabSelectionListener implements ActionBar.TabListener {

    public final Main activity;

    public TabSelectionListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    // When tab is selected, replace main layout with the selected page
    @Override
    public final void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // Any exception, such as an index past the end of the array, is swallowed and the current
        // page stays.
        try {
            int position = tab.getPosition();
            ft.replace(android.R.id.content, this.activity.fragments[position]);
        } catch (Exception ignored) {}
    }

    @Override
    public final void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
