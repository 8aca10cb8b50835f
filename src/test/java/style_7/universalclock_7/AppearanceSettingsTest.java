/*
 * Drives the appearance screens for what is shown, the font and the colours, including a
 * background picture. It checks what they store by reloading settings from preferences. Each test
 * starts a screen, acts on its views as a user would, and runs the main looper where a dialog or
 * fragment is involved. It then compares the reloaded values, and sometimes the screen's own
 * preview clock.
 */
package style_7.universalclock_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import app.clock.ui.ClockFaceRenderer;
import app.clock.ui.ClockSettings;
import app.clock.ui.ColorPickerFragment;
import app.clock.ui.WidgetUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppearanceSettingsTest {
    // What the clocks load after the screens saved
    private static ClockSettings saved() {
        // A fresh settings object reads preferences anew, so values a screen holds in memory
        // cannot satisfy the check.
        ClockSettings settings = new ClockSettings();
        settings.loadPreferences(RuntimeEnvironment.getApplication(), false);
        return settings;
    }

    @Test
    public void showChoicesAreSavedAndLongFormatFollowsDate() {
        SetShow activity = Robolectric.setupActivity(SetShow.class);
        ((RadioGroup) activity.findViewById(R.id.rg_show)).check(R.id.digital_clock);
        activity.findViewById(R.id.show_year).performClick();
        activity.findViewById(R.id.long_format).performClick();
        // This click turns the date off. The long format box, ticked just before, becomes disabled
        // but keeps its saved value.
        activity.findViewById(R.id.show_date).performClick();
        ClockSettings settings = saved();
        assertFalse(settings.showAnalogClock);
        assertTrue(settings.showDigitalClock && settings.showYear && settings.longDateFormat);
        assertFalse(settings.showDate);
        assertFalse(activity.findViewById(R.id.long_format).isEnabled());
    }

    @Test
    public void fontButtonsFollowFontOrder() {
        SetFont activity = Robolectric.setupActivity(SetFont.class);
        RadioGroup group = activity.findViewById(R.id.rg_font);
        // There is one radio button per font, so button positions equal font indices.
        assertEquals(ClockFaceRenderer.FONTS.length, group.getChildCount());
        // The screen opens with the button for the saved index checked, here index 1.
        assertEquals(group.getChildAt(1).getId(), group.getCheckedRadioButtonId());
        group.check(group.getChildAt(3).getId());
        // Checking the fourth button stores font index 3.
        assertEquals(3, saved().fontIndex);
    }

    private static ColorPickerFragment openPicker(SetColor activity, int button) {
        // The click shows the picker dialog fragment. The looper run lets the fragment transaction
        // finish so the fragment can be found by its tag.
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ColorPickerFragment) activity.getFragmentManager().findFragmentByTag("color");
    }

    @Test
    public void okSavesTheColourOfTheBars() {
        SetColor activity = Robolectric.setupActivity(SetColor.class);
        ColorPickerFragment picker = openPicker(activity, R.id.color_primary);
        // The bars open on the current colour, checked here through its red part.
        assertEquals(Color.red(saved().primaryColor), picker.redSeek.getProgress());
        picker.redSeek.setProgress(10);
        picker.greenSeek.setProgress(20);
        picker.blueSeek.setProgress(30);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.rgb(10, 20, 30), saved().primaryColor);
        // The new colour reaches the screen's preview clock as well as preferences.
        assertEquals(Color.rgb(10, 20, 30), activity.clockView.settings.primaryColor);
    }

    @Test
    public void tagClickMovesTheBarsButSelectOnlyMarks() {
        ColorPickerFragment picker = openPicker(Robolectric.setupActivity(SetColor.class), R.id.color_dial);
        picker.tags[4].performClick(); // red
        // A second of looper time lets delayed bar moves settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(255, picker.redSeek.getProgress());
        // Progress is never negative, so a sum of 0 means green and blue are both 0.
        assertEquals(0, picker.greenSeek.getProgress() + picker.blueSeek.getProgress());
        assertTrue(picker.tags[4].isSelected());
        picker.tags[0].performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first tag takes the selection from tag 4 but leaves the bars on red.
        assertTrue(picker.tags[0].isSelected() && !picker.tags[4].isSelected());
        assertEquals(255, picker.redSeek.getProgress());
    }

    @Test
    public void pickedPictureIsSampledAndStored() {
        // 1300 x 1000 on the 320 x 470 screen: halved twice, until it is within twice the screen
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Writes a maximum-quality PNG at the test size. The bytes are then served for the picked
        // content address.
        Bitmap.createBitmap(1300, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://pictures/1");
        SetColor activity = Robolectric.setupActivity(SetColor.class);
        // The supplier makes a new stream on every open, so the screen can read the picture more
        // than once.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        activity.findViewById(R.id.image).performClick();
        // The image button starts a request, expecting a result, for content of any image type.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        // The result carries the picture's address as its data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        Bitmap stored = WidgetUtils.loadBitmap(activity, null);
        // 1300 x 1000 halves to 650 x 500. 650 is still above 640, twice the 320 width, so it
        // halves again to 325 x 250.
        assertEquals(325, stored.getWidth());
        assertEquals(250, stored.getHeight());
        // Storing the picture also writes the image_update preference.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).contains("image_update"));
    }
}
