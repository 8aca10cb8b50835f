/*
 * Lets the user pick clock colours and a background image. Each colour row opens a
 * ColorPickerFragment told which row was tapped. The image row asks for any image through
 * ACTION_GET_CONTENT, and onActivityResult saves it as a PNG in app storage, changes image_update
 * and asks the widgets to update.
 */
package style_7.universalclock_7;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import app.clock.ui.ClockSettingsActivity;
import app.clock.ui.ColorPickerFragment;
import app.clock.ui.WidgetUtils;

// Settings screen: colours and background image
public class SetColor extends ClockSettingsActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_color);
        for (int id : new int[] {R.id.color_back, R.id.color_primary, R.id.color_secondary, R.id.color_dial, R.id.image}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image) {
            WidgetUtils.startActivitySafely(this, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
            return;
        }
        ColorPickerFragment picker = new ColorPickerFragment();
        // The view id tells the picker which colour it sets.
        picker.target = v.getId();
        picker.show(getFragmentManager(), "color");
    }

    // The picked picture is kept as files/back.png for the wallpapers
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null) return;
        Bitmap bitmap = WidgetUtils.loadBitmap(this, data.getDataString());
        // An image that fails to load leaves the old file and the preferences as they were.
        if (bitmap == null) return;
        try (FileOutputStream out = openFileOutput("back.png", MODE_PRIVATE)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If writing fails, image_update is not changed, so no listener hears of a new image.
            return;
        }
        // A new value each time, so the wallpapers' preference listeners hear of it
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putLong("image_update", System.currentTimeMillis()).apply();
        WidgetUtils.notifyWidgetUpdate(this);
    }
}
