/*
 * Drives one RecyclerView in two modes chosen by the constructor: alarm cards for a Fragment host
 * or timer preset cards for an Activity host. Each constructor fills items from storage,
 * onCreateViewHolder and onBindViewHolder switch on layoutType, and bound cards get click and
 * switch listeners that read host and items back from this adapter.
 */
package app.clock.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ResourceNames;

import java.util.ArrayList;
import java.util.Calendar;

import style_7.universalclock_7.R;

public final class ClockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Untyped list holding Alarm objects in mode 0 and TimerEntry objects in mode 1;
     * AlarmSwitchListener saves it directly.
     */
    public final ArrayList items;
    public final int layoutType;
    /**
     * A Fragment in alarm mode and an Activity in timer mode; the card listeners cast it to the
     * matching type.
     */
    public final Object host;

    // Alarm adapter
    public ClockAdapter(Fragment host) {
        this.layoutType = 0;
        this.items = new ArrayList();
        this.host = host;
        Alarm.loadAlarms(host.getActivity(), this.items);
    }

    // Timer adapter
    public ClockAdapter(Activity host) {
        this.layoutType = 1;
        this.items = new ArrayList();
        this.host = host;
        TimerEntry.loadTimers(host, this.items);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.layoutType) {
            case 0:
                CardView view = (CardView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_alarm, parent, false);
                LinearLayout container = view.findViewById(R.id.container);
                // The day-label row layout follows the shared TimerCalendar style, and both
                // layouts must declare the seven label ids looked up when binding.
                int daysLayout = TimerCalendar.defaults.style == 0 ? R.layout.days_0 : R.layout.days_1;
                LayoutInflater inflater = (LayoutInflater) view.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so the row gets default layout params inside the
                // container.
                container.addView(inflater.inflate(daysLayout, null));
                AlarmViewHolder alarmViewHolder = new AlarmViewHolder(view);
                alarmViewHolder.cardView = view;
                return alarmViewHolder;
            default:
                CardView cardView = (CardView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_selector, parent, false);
                TimerViewHolder timerViewHolder = new TimerViewHolder(cardView);
                timerViewHolder.cardView = cardView;
                return timerViewHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.layoutType) {
            case 0:
                AlarmViewHolder alarmViewHolder = (AlarmViewHolder) holder;
                View itemView = alarmViewHolder.cardView;
                Alarm alarm = (Alarm) this.items.get(position);
                ((TextView) itemView.findViewById(R.id.description)).setText(alarm.description);
                Switch onOffSwitch = itemView.findViewById(R.id.on_off);
                onOffSwitch.setOnCheckedChangeListener(null);
                onOffSwitch.setChecked(alarm.enabled);
                TextView timeTextView = itemView.findViewById(R.id.time);
                // Only hour and minute are replaced; the date and seconds stay those of the
                // current moment and matter only if the shared format prints them.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, alarm.hour);
                calendar.set(Calendar.MINUTE, alarm.minute);

                timeTextView.setText(TimerCalendar.defaults.format.format(calendar.getTime()));

                // Seven day labels, index 0 to 6, are found by the resource name built from label_
                // and the index; a missing id gives getIdentifier 0 and a null label.
                for (int index = 0; index < 7; index++) {
                    TextView dayLabel = itemView.findViewById(itemView.getResources().getIdentifier(
                            ResourceNames.resourceName("label_", index), "id",
                            itemView.getContext().getPackageName()));
                    dayLabel.setText(TimerCalendar.defaults.labels[index]);
                    // INVISIBLE rather than GONE keeps the space of unselected days, so labels
                    // stay aligned across cards.
                    dayLabel.setVisibility(alarm.days[index] ? View.VISIBLE : View.INVISIBLE);
                }
                // A new listener on each bind ties the click to the alarm and holder now shown in
                // this possibly recycled card.
                itemView.setOnClickListener(new AlarmCardClickListener(this, alarm, alarmViewHolder));
                // The old listener is removed before setChecked above, so a recycled card does not
                // switch its previous alarm.
                onOffSwitch.setOnCheckedChangeListener(new AlarmSwitchListener(this, alarm));
                break;
            default:
                View view = ((TimerViewHolder) holder).cardView;
                TimerEntry timer = (TimerEntry) this.items.get(position);
                TextView timerTextView = view.findViewById(R.id.time);
                // Left-padded with spaces to at least 8 characters, e.g. a 5-character string gets
                // 3 spaces; strings of 8 or more characters are unchanged.
                String timeString = timer.toDisplayString();
                StringBuilder paddingBuilder = new StringBuilder();
                for (int i = 0; i < 8 - timeString.length(); i++) {
                    paddingBuilder.append(" ");
                }
                timerTextView.setText(paddingBuilder.append(timeString).toString());
                view.setOnClickListener(new TimerCardClickListener(this, timer));
                break;
        }
    }
}
