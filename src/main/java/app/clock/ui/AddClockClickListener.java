/*
 * Launches the clock-adding screen for a result on behalf of the world clock fragment, whose
 * onActivityResult then adds the returned zone without checking request code 1.
 */
package app.clock.ui;

import android.content.Intent;
import android.view.View;

import style_7.universalclock_7.ActivityClockAdd;

public final class AddClockClickListener implements View.OnClickListener {

    public final WorldClockFragment fragment;

    public AddClockClickListener(WorldClockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.startActivityForResult(new Intent(this.fragment.getActivity(),
                ActivityClockAdd.class), 1);
    }
}
