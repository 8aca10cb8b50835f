/*
 * Plain mutable holder with no behaviour; callers set and read its public fields directly.
 */
package app.clock.ui;

import java.text.SimpleDateFormat;

public final class ClockFormat {
    public boolean enabled;
    public String[] labels;
    public boolean flag;
    public int style;
    public SimpleDateFormat format;
}
