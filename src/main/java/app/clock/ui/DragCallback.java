/*
 * Lets world clock cards be swiped left or right but never dragged, since onMove refuses every
 * move. A swipe removes the zone from the fragment's adapter list, saves the list and then tells
 * the adapter.
 */
package app.clock.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

// Swiping a world clock card away removes its zone and saves the list
public final class DragCallback extends ItemTouchHelper.SimpleCallback {
    public final WorldClockFragment fragment;
    public final int kind;

    public DragCallback(WorldClockFragment fragment, int kind) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read before removal; saving after the removal makes the stored list lose
        // the zone too.
        int position = viewHolder.getAdapterPosition();
        fragment.adapter.zones.remove(position);
        TimeZoneEntry.saveZones(fragment.getActivity(), fragment.adapter.zones);
        fragment.adapter.notifyItemRemoved(position);
    }
}
