/*
 * Base for fragments showing a ViewClock: once the view is created it finds the clock and tints
 * the container, and each resume reloads settings and refreshes the face.
 */
package app.clock.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import style_7.universalclock_7.R;
import style_7.universalclock_7.ViewClock;

// Common logic for clock fragments that have instance of ViewClock
public class BaseClockFragment extends Fragment {

	public ViewClock clockView;
	
	@Override
	public void onResume() {
		super.onResume();
		// Passing false discards the stored size and offsets, so the clock is laid out at size 98
		// with no offset.
		clockView.settings.loadPreferences(getActivity(), false);
		clockView.clockFace.update(clockView.settings);
		getView().findViewById(R.id.fl_container).setBackgroundColor(clockView.settings.backgroundColor);
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		clockView = getView().findViewById(R.id.view_clock);
		getView().findViewById(R.id.fl_container).setBackgroundColor(clockView.settings.backgroundColor);
		super.onViewCreated(view, savedInstanceState);
	}
}
