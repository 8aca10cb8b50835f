/*
 * Binds each TimeZoneEntry in zones to a card showing its name, a ViewClock set to that zone, and
 * its standard GMT offset. zones must be set before any call, and activity must be set whenever
 * clocksVisible is true.
 */
package app.clock.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import style_7.universalclock_7.R;
import style_7.universalclock_7.ViewClock;

// This class provides access to the recycler view of added time zones
public final class TimeZoneAdapter extends RecyclerView.Adapter {
    public ArrayList zones;
    public Activity activity;
    public boolean clocksVisible;

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        CardView cardView = (CardView)LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_time_zone, parent, false);
        TimeZoneHolder holder = new TimeZoneHolder(cardView);
        // onBindViewHolder reads the card through this field rather than through itemView.
        holder.cardView = cardView;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = ((TimeZoneHolder)holder).cardView;
        TimeZoneEntry entry = (TimeZoneEntry)zones.get(position);
        ((TextView)view.findViewById(R.id.name)).setText(entry.name);
        ViewClock clock = view.findViewById(R.id.view_clock);
        if (clocksVisible) {
            // Force an update
            clock.settings.loadPreferences(activity, false);
            clock.clockFace.update(clock.settings);
        }
        clock.clockFace.timeZone = entry;
        // Determine timezone offset
        int offset = TimeZone.getTimeZone(entry.zone)
                .getRawOffset()/60000;
        boolean positive = offset > 0;
        offset = Math.abs(offset);
        // 330 minutes splits into 5 hours and 30 minutes, shown as GMT+5:30; -210 gives GMT-3:30,
        // and zero gives GMT 0.
        int hrs = offset/60;
        int min = offset - 60*hrs;
        String offsetText = hrs == 0 && min == 0 ? "GMT 0" :
                "GMT" + (positive ? '+' : '-') +
                String.format(Locale.US, "%d:%02d", hrs, min);
        ((TextView)view.findViewById(R.id.offset)).setText(offsetText);
    }

    @Override
    public int getItemCount() {
        return zones.size();
    }
}
