/*
 * Shows the saved world clock list: onCreateView loads zones into a TimeZoneAdapter with drag
 * support, the add button launches the picker, and a returned zone is added, sorted, saved and
 * redrawn. While the fragment is resumed, a ClockRefreshTask is posted to the fragment's handler,
 * and it is removed on pause.
 */
package app.clock.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sorting.ZoneComparator;
import app.tasks.ClockRefreshTask;

import java.util.ArrayList;
import java.util.Collections;

import style_7.universalclock_7.R;

// World clock fragment
public final class WorldClockFragment extends Fragment {
	
	public static final int INITIAL_POSITION = 0;

	public TimeZoneAdapter adapter;
	public RecyclerView recyclerView;
	public final Handler handler = new Handler();
	/**
	 * Posted in onResume and removed in onPause, so no pending refresh runs while the fragment is
	 * paused.
	 */
	public final ClockRefreshTask refreshTask = new ClockRefreshTask(18, this);
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		// Any RESULT_OK adds a zone regardless of request code; absent keys become empty strings.
		case Activity.RESULT_OK:
			TimeZoneEntry entry = new TimeZoneEntry();
			Bundle bundle = data.getBundleExtra("bundle");
			entry.zone = bundle.getString("zone", "");
			entry.id = bundle.getString("id", "");
			entry.name = bundle.getString("name", "");
			adapter.zones.add(entry);
			// Sort entries
			Collections.sort(adapter.zones, new ZoneComparator(5, this));
			// Save
			TimeZoneEntry.saveZones(getActivity(), adapter.zones);
			// Refresh list
			adapter.notifyDataSetChanged();
		}
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_word_time, null);
		view.findViewById(R.id.add).setOnClickListener(new AddClockClickListener(this));
		recyclerView = view.findViewById(R.id.rv);
		Activity activity = getActivity();
		TimeZoneAdapter timeZoneAdapter = new TimeZoneAdapter();
		// The same list object is both adapter.zones and the load target, so loaded zones appear
		// without copying.
		ArrayList list = timeZoneAdapter.zones = new ArrayList<>();
		timeZoneAdapter.activity = activity;
		TimeZoneEntry.loadZones(activity, list);
		adapter = timeZoneAdapter;
		recyclerView.setAdapter(timeZoneAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Item touch gestures
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DragCallback(this, 2));
        touchHelper.attachToRecyclerView(recyclerView);
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(refreshTask);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Set on every resume, before the list is redrawn and the refresh task is started.
		adapter.clocksVisible = true;
		adapter.notifyDataSetChanged();
		handler.post(refreshTask);
	}
}
