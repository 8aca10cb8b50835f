/*
 * Controls the stopwatch run by ServiceStopwatch: play, pause and stop send package-scoped
 * broadcasts, with play starting the service first if needed, and an ACTION_UPDATE receiver is
 * registered only between onResume and onPause. The clock view draws ServiceStopwatch.elapsedState
 * directly, and updateControls picks the visible buttons from the service's static running and
 * serviceActive flags.
 */
package app.clock.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import style_7.universalclock_7.R;
import style_7.universalclock_7.ServiceStopwatch;

// Stopwatch fragment
public final class StopwatchFragment extends BaseClockFragment implements View.OnClickListener {
	
	public static final int DEFAULT_POSITION = 0;
	
	public ActionReceiver updateReceiver;
	public IntentFilter updateFilter;

	public StopwatchFragment() {}
	  
	/**
	 * Needs the fragment view to exist; exactly one of play and pause is visible, and stop shows
	 * whenever the service is active, including while paused.
	 */
	public final void updateControls() {
		if (ServiceStopwatch.running) {
			getView().findViewById(R.id.pause).setVisibility(View.VISIBLE);
			getView().findViewById(R.id.play).setVisibility(View.GONE);
		} else {
			getView().findViewById(R.id.pause).setVisibility(View.GONE);
			getView().findViewById(R.id.play).setVisibility(View.VISIBLE);
		}
		getView().findViewById(R.id.stop).setVisibility(
			ServiceStopwatch.serviceActive ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// On Android 13 and above without notification permission, the tap only asks for
		// permission, through a rationale dialog when the system suggests one, and returns; the
		// user taps play again once it is granted.
		case R.id.play:
			// Request POST_NOTIFICATIONS permission on Android 13 and higher
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
					&& NotificationIcons.getPermissionState(getContext()) != PackageManager.PERMISSION_GRANTED) {
				if (NotificationIcons.shouldShowNotificationRationale(this)) {
					new AlertDialog.Builder(getContext())
						.setTitle(R.string.app_name)
						.setMessage(R.string.rationale_notification)
						.setPositiveButton(R.string.open_system_dialog,
							new DialogClickListener(this, 2))
						.setNegativeButton(android.R.string.cancel, null)
						.show();
				} else {
					NotificationIcons.requestNotificationPermission(this, new String[] {Manifest.permission.POST_NOTIFICATIONS});
				}
				return;
			}
			// Started only when not yet active, and on Android 8 and above as a foreground
			// service.
			if (!ServiceStopwatch.serviceActive) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					ContextCompat.startForegroundService(getContext(),
						new Intent(getContext(), ServiceStopwatch.class));
				} else {
				    getActivity().startService(new Intent(getActivity(), ServiceStopwatch.class));
				}
			}
			// Sent on every play tap; setPackage limits delivery to this app's receivers.
			getActivity().sendBroadcast(
				new Intent("ACTION_PLAY").setPackage(getActivity().getPackageName()));
			break;
		case R.id.pause:
			getActivity().sendBroadcast(
				new Intent("ACTION_PAUSE").setPackage(getActivity().getPackageName()));
			break;
		case R.id.stop:
			getActivity().sendBroadcast(
				new Intent("ACTION_STOP").setPackage(getActivity().getPackageName()));
			break;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Initialize stopwatch update receiver
		updateFilter = new IntentFilter("ACTION_UPDATE");
		updateReceiver = new ActionReceiver(this,
			1);
		// Inflate layout
		View view = inflater.inflate(R.layout.fragment_stopwatch, null);
		// Configure ViewClock
		clockView = view.findViewById(R.id.view_clock);
		view.findViewById(R.id.fl_container).setBackgroundColor(clockView.settings.backgroundColor);
		// Shares the service's state object, so the face shows the live elapsed time without
		// copying.
		clockView.clockFace.state = ServiceStopwatch.elapsedState;
		// Add click listeners
		view.findViewById(R.id.play).setOnClickListener(this);
		view.findViewById(R.id.pause).setOnClickListener(this);
		view.findViewById(R.id.stop).setOnClickListener(this);
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Paired with the registration in onResume; unregistering a receiver that is not
		// registered throws, so the two must stay balanced.
		getActivity().unregisterReceiver(updateReceiver);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Register stopwatch update receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			// Android 14 and above require an explicit export flag for runtime-registered
			// receivers; NOT_EXPORTED keeps other apps from delivering ACTION_UPDATE here.
			ContextCompat.registerReceiver(getActivity(), updateReceiver, updateFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		} else {
            getActivity().registerReceiver(updateReceiver, updateFilter);
        }
        // Refreshes the buttons for changes made while the fragment was paused and not receiving
        // updates.
        updateControls();
	}

	public StopwatchFragment(int i) {}
}
