/*
 * Holds one timer preset card; the adapter sets cardView after construction and reads it when
 * binding.
 */
package app.clock.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class TimerViewHolder extends RecyclerView.ViewHolder {

    public CardView cardView;

    public TimerViewHolder(View itemView) {
        super(itemView);
    }
}
