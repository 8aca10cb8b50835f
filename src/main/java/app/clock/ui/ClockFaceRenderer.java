package app.clock.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Draws the clock face that ClockSettings describes: the analog dial (kept in faceBitmap) with its
 * hands, the digital clock and the date. It shows the time of timeZone when one is set, and the
 * count of state (stopwatch, timer) instead of the time when that is set.
 */
public final class ClockFaceRenderer {
    // Fonts of the digital clock, chosen by ClockSettings.fontIndex
    public static final Typeface[] FONTS = {
            Typeface.SANS_SERIF,
            Typeface.DEFAULT_BOLD,
            Typeface.SERIF,
            Typeface.MONOSPACE,
            Typeface.create(Typeface.SERIF, Typeface.BOLD),
            Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
    };

    public Bitmap faceBitmap;
    public TimeZoneEntry timeZone;
    public TimerEntry state;
    public int width;
    public int height;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Any change of size rebuilds the dial bitmap to fit it.
     */
    public void setSize(int width, int height, ClockSettings settings) {
        this.width = width;
        this.height = height;
        update(settings);
    }

    // Redraw the dial in the current colours and size; the GL wallpaper needs the bitmap even
    // when no dial shows
    public void update(ClockSettings settings) {
        // The old bitmap is recycled first, so a reference to the previous faceBitmap must not be
        // drawn after this call.
        if (faceBitmap != null) {
            faceBitmap.recycle();
            faceBitmap = null;
        }
        int size = settings.scaleToSize(Math.min(width, height));
        // A size of zero or less leaves faceBitmap null, and draw then skips the dial.
        if (size <= 0) return;
        // Made before the analog check, so a bitmap of the right size exists even when it stays
        // transparent with no dial.
        faceBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (!settings.showAnalogClock) return;
        Canvas canvas = new Canvas(faceBitmap);
        float r = size / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(settings.dialColor);
        canvas.drawCircle(r, r, r, paint);
        paint.setColor(settings.primaryColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Sixty marks 6 degrees apart; every fifth is an hour mark, running from 0.8r instead of
        // 0.88r out to 0.94r.
        for (int i = 0; i < 60; i++) {
            // Hour marks are longer and thicker than minute marks
            paint.setStrokeWidth(i % 5 == 0 ? r / 30 : r / 90);
            float inner = i % 5 == 0 ? r * 0.8f : r * 0.88f;
            // Angle runs clockwise from 12 o'clock: i = 15 gives pi/2, a mark from (r + inner, r),
            // the 3 o'clock one.
            double angle = Math.PI * i / 30;
            float sin = (float) Math.sin(angle), cos = (float) Math.cos(angle);
            canvas.drawLine(r + sin * inner, r - cos * inner, r + sin * r * 0.94f, r - cos * r * 0.94f, paint);
        }
    }

    // The time shown: now in the entry's zone, or the stopwatch/timer count
    public Calendar getTime() {
        Calendar calendar = timeZone == null ? Calendar.getInstance()
                : Calendar.getInstance(TimeZone.getTimeZone(timeZone.zone));
        // Only hour, minute and second are replaced; the date fields stay today's in the chosen
        // zone.
        if (state != null) {
            calendar.set(Calendar.HOUR_OF_DAY, state.hours);
            calendar.set(Calendar.MINUTE, state.minutes);
            calendar.set(Calendar.SECOND, state.seconds);
        }
        return calendar;
    }

    public void draw(Context context, Canvas canvas, ClockSettings settings) {
        Calendar time = getTime();
        int size = settings.scaleToSize(Math.min(width, height));
        float r = size / 2f;
        float cx = width / 2f + settings.offsetX;
        float cy = height / 2f + settings.offsetY;
        boolean analog = settings.showAnalogClock && faceBitmap != null;
        if (analog) {
            canvas.drawBitmap(faceBitmap, cx - r, cy - r, null);
            // Hands move smoothly: at 3:30:00 minutes is 30 and hours 3.5, so the hour hand stands
            // at 105 degrees.
            float seconds = time.get(Calendar.SECOND);
            float minutes = time.get(Calendar.MINUTE) + seconds / 60;
            // HOUR runs 0 to 11, so hours * 30 stays below 360.
            float hours = time.get(Calendar.HOUR) + minutes / 60;
            drawHand(canvas, cx, cy, hours * 30, r * 0.5f, r / 14, settings.primaryColor);
            drawHand(canvas, cx, cy, minutes * 6, r * 0.75f, r / 20, settings.primaryColor);
            if (settings.showSeconds) {
                drawHand(canvas, cx, cy, seconds * 6, r * 0.85f, r / 60, settings.secondaryColor);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(settings.primaryColor);
        float textSize = 0;
        float textY = cy;
        if (settings.showDigitalClock) {
            String text = state != null ? state.toDisplayString().trim() :
                    DateFormat.format(DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm", time).toString();
            // Absolute value and modulo keep fontIndex inside FONTS; 7 and -7 both pick index 1.
            paint.setTypeface(FONTS[Math.abs(settings.fontIndex) % FONTS.length]);
            // Measured at size/4 so the ratio below scales the text to 0.9 of size wide, e.g. a
            // width of size/2 gives 0.45 size, capped at 0.4 size.
            paint.setTextSize(size / 4f);
            // Fits the text into the dial, or into the whole width without one
            textSize = analog ? r / 3 : Math.min(size / 2.5f, size * 0.9f * paint.getTextSize() / paint.measureText(text));
            textY = analog ? cy + r * 0.5f : cy + textSize / 3;
            paint.setTextSize(textSize);
            canvas.drawText(text, cx, textY, paint);
        }
        // The date is left out while a count is shown, as the calendar's date means nothing for
        // it.
        if (settings.showDate && state == null) {
            // A skeleton names only the fields; the locale's best pattern sets their order and
            // separators.
            String skeleton = (settings.longDateFormat ? "EEEEdMMMM" : "EEEdMMM") + (settings.showYear ? "yyyy" : "");
            String date = DateFormat.format(
                    DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), time).toString();
            paint.setTypeface(Typeface.DEFAULT);
            // Without a dial the date is a quarter of the digital text, never below size/16, which
            // is also its size when no digital clock shows.
            paint.setTextSize(analog ? r / 9 : Math.max(textSize / 4, size / 16f));
            canvas.drawText(date, cx, analog ? cy - r * 0.35f : textY + paint.getTextSize() * 1.5f, paint);
        }
    }

    /**
     * Degrees run clockwise from 12 o'clock; 90 points right.
     */
    private void drawHand(Canvas canvas, float cx, float cy, float degrees, float length, float width, int color) {
        double angle = Math.toRadians(degrees);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(cx, cy, cx + (float) Math.sin(angle) * length, cy - (float) Math.cos(angle) * length, paint);
    }
}
