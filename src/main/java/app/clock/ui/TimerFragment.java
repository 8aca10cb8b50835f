/*
 * Controls the countdown timer run by ServiceTimer: the timer button opens a duration picker,
 * whose result sets the shared timer state and progress maximum, starts the service if needed and
 * broadcasts play. Play, pause and stop send package-scoped broadcasts, an ACTION_UPDATE_TIMER
 * receiver is registered only while resumed, and updateControls derives the visible buttons from
 * the service's static flags.
 */
package app.clock.ui;

import android.Manifest;
import android.app.Activity;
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

import style_7.universalclock_7.ActivityTimerSelector;
import style_7.universalclock_7.R;
import style_7.universalclock_7.ServiceTimer;

// Timer fragment
public final class TimerFragment extends BaseClockFragment implements View.OnClickListener {
	
	public static final int DEFAULT_POSITION = 0;
	
	public ActionReceiver updateReceiver;
	public IntentFilter updateFilter;

	public TimerFragment() {}
	  
	/**
	 * An idle service shows only the timer picker; an active service shows stop plus pause when
	 * running or play when paused.
	 */
	public final void updateControls() {
		if (ServiceTimer.serviceActive && ServiceTimer.running) {
			getView().findViewById(R.id.pause).setVisibility(View.VISIBLE);
		} else {
			getView().findViewById(R.id.pause).setVisibility(View.GONE);
		}
		if (ServiceTimer.serviceActive && !ServiceTimer.running) {
			getView().findViewById(R.id.play).setVisibility(View.VISIBLE);
		} else {
			getView().findViewById(R.id.play).setVisibility(View.GONE);
		}
		getView().findViewById(R.id.stop).setVisibility(
			ServiceTimer.serviceActive ? View.VISIBLE : View.GONE);	
		getView().findViewById(R.id.timer).setVisibility(
			ServiceTimer.serviceActive ? View.GONE : View.VISIBLE);
	}
	
	/**
	 * Acts on any RESULT_OK regardless of request code; the bundle must carry hour, min and sec,
	 * and missing keys read as 0.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case Activity.RESULT_OK:
			Bundle bundle = data.getBundleExtra("bundle");
			int hour = bundle.getInt("hour");
			int min = bundle.getInt("min");
			int sec = bundle.getInt("sec");
			// Writes into the object the clock face draws, so the new duration shows on its next
			// redraw.
			TimerEntry timerState = ServiceTimer.timerState;
			timerState.hours = hour;
			timerState.minutes = min;
			timerState.seconds = sec;
			// Total duration in seconds, e.g. 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723.
			ServiceTimer.progressMax = hour * 3600 + min * 60 + sec;
			// start service
			if (!ServiceTimer.serviceActive) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					ContextCompat.startForegroundService(getContext(),
						new Intent(getContext(), ServiceTimer.class));
				} else {
				    getActivity().startService(new Intent(getActivity(), ServiceTimer.class));
				}
			}
			getActivity().sendBroadcast(new Intent("ACTION_PLAY_TIMER")
				.setPackage(getActivity().getPackageName()));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.timer:
			// Request POST_NOTIFICATIONS permission on Android 13 and higher
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
					&& NotificationIcons.getPermissionState(getContext()) != PackageManager.PERMISSION_GRANTED) {
				if (NotificationIcons.shouldShowNotificationRationale(this)) {
					new AlertDialog.Builder(getContext())
						.setTitle(R.string.app_name)
						.setMessage(R.string.rationale_notification)
						.setPositiveButton(R.string.open_system_dialog,
							new DialogClickListener(this, 3))
						.setNegativeButton(android.R.string.cancel, null)
						.show();
				} else {
					NotificationIcons.requestNotificationPermission(this, new String[] {Manifest.permission.POST_NOTIFICATIONS});
				}
				return;
			}
			// Pick the timer duration
			Intent intent = new Intent(getActivity(), ActivityTimerSelector.class);
			startActivityForResult(intent, 1);
			break;
		case R.id.play:
			getActivity().sendBroadcast(
				new Intent("ACTION_PLAY_TIMER").setPackage(getActivity().getPackageName()));
			break;
		case R.id.pause:
			getActivity().sendBroadcast(
				new Intent("ACTION_PAUSE_TIMER").setPackage(getActivity().getPackageName()));
			break;
		case R.id.stop:
			getActivity().sendBroadcast(
				new Intent("ACTION_STOP_TIMER").setPackage(getActivity().getPackageName()));		
			break;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Initialize timer update receiver
		updateFilter = new IntentFilter("ACTION_UPDATE_TIMER");
		updateReceiver = new ActionReceiver(this,
			2);
		// Inflate layout
		View view = inflater.inflate(R.layout.fragment_timer, null);
		// Configure ViewClock
		clockView = view.findViewById(R.id.view_clock);
		view.findViewById(R.id.fl_container).setBackgroundColor(clockView.settings.backgroundColor);
		// The clock face shares ServiceTimer's state object instead of a copy.
		clockView.clockFace.state = ServiceTimer.timerState;
		// Add click listeners
		view.findViewById(R.id.play).setOnClickListener(this);
		view.findViewById(R.id.pause).setOnClickListener(this);
		view.findViewById(R.id.stop).setOnClickListener(this);
		view.findViewById(R.id.timer).setOnClickListener(this);
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Balances the registration in onResume; both must stay paired.
		getActivity().unregisterReceiver(updateReceiver);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Register timer update receiver
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			ContextCompat.registerReceiver(getActivity(), updateReceiver, updateFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		} else {
            getActivity().registerReceiver(updateReceiver, updateFilter);
        }
		// Picks up service state changes that happened while the fragment was paused.
		updateControls();
	}

	public TimerFragment(int i) {}
}
