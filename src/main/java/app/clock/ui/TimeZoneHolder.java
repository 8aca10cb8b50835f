/*
 * Holds the inflated time-zone card so binding can find its child views by id.
 */
package app.clock.ui;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class TimeZoneHolder extends RecyclerView.ViewHolder {
    public CardView cardView;

    public TimeZoneHolder(View view) {
        super(view);
    }
}
