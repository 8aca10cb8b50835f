/*
 * Holds the clock's display, alarm and overlay settings as public fields, filled from default
 * shared preferences by loadPreferences. saveToBundle and restoreFromBundle copy every non-static
 * boolean, int, float and String field to and from a Bundle by reflection, using each field's name
 * as the key, so the two stay symmetric without per-field code.
 */
package app.clock.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ClockSettings {

    public int dialColor;
    public boolean showAnalogClock;
    public boolean showDigitalClock;
    public boolean showDate;
    public boolean showYear;
    public boolean showSeconds;
    public boolean longDateFormat;
    public int backgroundColor;
    public int primaryColor;
    public int secondaryColor;
    public int fontIndex;
    public String timeSource;
    public int size;
    public int offsetY;
    public int offsetX;
    public int alarmDuration;
    public int topmostSize;
    public int topmostX;
    public int topmostY;
    public boolean topmostOn;
    public boolean increaseSoundVolume;
    public String ringtone;

    /**
     * Gives ringtone a non-null empty value before any preferences are loaded.
     */
    public ClockSettings() {
        this.ringtone = "";
    }

    /**
     * Overwrites every field except showSeconds and timeSource, which keep their current values;
     * keepLayout chooses between stored layout values and fixed defaults.
     */
    public final void loadPreferences(Context context, boolean keepLayout) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.dialColor = preferences.getInt("color_dial", Color.WHITE);
        this.primaryColor = preferences.getInt("color1", Color.BLACK);
        this.secondaryColor = preferences.getInt("color2", Color.RED);
        this.backgroundColor = preferences.getInt("color_back", -2035457);
        this.showYear = preferences.getBoolean("show_year", false);
        this.showDate = preferences.getBoolean("show_date", true);
        this.showAnalogClock = preferences.getBoolean("show_analog_clock", true);
        this.showDigitalClock = preferences.getBoolean("show_digital_clock", true);
        this.longDateFormat = preferences.getBoolean("long_date_format", false);
        this.increaseSoundVolume = preferences.getBoolean("increase_sound_volume", false);
        this.fontIndex = preferences.getInt("font_index", 1);
        this.ringtone = preferences.getString("ringtone", "");
        this.alarmDuration = preferences.getInt("alarm_duration", 3);
        // With keepLayout false the stored size, dx and dy are only ignored, not erased, so a
        // later call with true still finds them.
        if (keepLayout) {
            this.size = preferences.getInt("size", 98);
            this.offsetX = preferences.getInt("dx", 0);
            this.offsetY = preferences.getInt("dy", 0);
        } else {
            this.size = 98;
            this.offsetX = 0;
            this.offsetY = 0;
        }
        // Overlay clock
        this.topmostOn = preferences.getBoolean("topmost_on", false);
        this.topmostSize = preferences.getInt("topmost_size", 64);
        this.topmostX = preferences.getInt("topmost_x", -1);
        this.topmostY = preferences.getInt("topmost_y", 0);
    }

    /**
     * Shrinks a dimension by 2, scales it by size percent with integer division, and forces the
     * result odd: input 102 at size 98 gives 98, stepped down to 97; input 51 gives 48, stepped to
     * 47.
     */
    public final int scaleToSize(int input) {
        int scaled = (input - 2) * this.size / 100;
        if ((scaled & 1) == 0) {
            scaled--;
        }
        return scaled;
    }

    /**
     * A null bundle leaves everything unchanged. Keys missing from a non-null bundle still
     * overwrite fields with Bundle defaults of false, 0, 0f or null, so a partial bundle can set
     * ringtone to null.
     */
    public final void restoreFromBundle(Bundle bundle) {
        if (bundle != null) {
            try {
                // Works without setAccessible because every instance field is public; a non-public
                // field would throw IllegalAccessException, which is logged and ends the loop
                // early.
                Field[] fields = ClockSettings.class.getDeclaredFields();
                for (Field field : fields) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        String name = field.getName();
                        if (field.getType() == Boolean.TYPE) {
                            field.setBoolean(this, bundle.getBoolean(name));
                        } else if (field.getType() == Integer.TYPE) {
                            field.setInt(this, bundle.getInt(name));
                        } else if (field.getType() == Float.TYPE) {
                            field.setFloat(this, bundle.getFloat(name));
                        } else if (field.getType() == String.class) {
                            field.set(this, bundle.getString(name));
                        }
                    }
                }
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Renaming a field renames its bundle key, so a bundle saved before the rename restores that
     * field to its default.
     */
    public final void saveToBundle(Bundle bundle) {
        try {
            Field[] fields = ClockSettings.class.getDeclaredFields();
            for (Field field : fields) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    String name = field.getName();
                    if (field.getType() == Boolean.TYPE) {
                        bundle.putBoolean(name, field.getBoolean(this));
                    } else if (field.getType() == Integer.TYPE) {
                        bundle.putInt(name, field.getInt(this));
                    } else if (field.getType() == Float.TYPE) {
                        bundle.putFloat(name, field.getFloat(this));
                    } else if (field.getType() == String.class) {
                        bundle.putString(name, (String) field.get(this));
                    }
                }
            }
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
    }
}
