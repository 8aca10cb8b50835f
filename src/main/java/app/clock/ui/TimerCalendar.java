package app.clock.ui;

import java.util.Calendar;

// Extends calendar operations to support timers
public abstract class TimerCalendar {
    public static final ClockFormat defaults;

    static {
        defaults = new ClockFormat();
        // Leaves seven null slots, one per weekday.
        defaults.labels = new String[7];
    }

    public static Calendar toCalendar(TimerEntry timer) {
        // This produces a calendar that establishes a time to a timer value,
        // ignoring its date
        Calendar calendar = Calendar.getInstance();
        // Uses today's date, so adding seconds across a DST transition may shift the hour.
        calendar.set(Calendar.HOUR_OF_DAY, timer.hours);
        calendar.set(Calendar.MINUTE, timer.minutes);
        calendar.set(Calendar.SECOND, timer.seconds);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static void shiftTimer(boolean up, TimerEntry timer) {
        // Add or subtract a second from a timer's time
        Calendar calendar = toCalendar(timer);
        // Wraps within the day: 0:00:00 minus one second gives 23:59:59, and hours are always 0 to
        // 23.
        calendar.add(Calendar.SECOND, up ? 1 : -1);
        timer.hours = calendar.get(Calendar.HOUR_OF_DAY);
        timer.minutes = calendar.get(Calendar.MINUTE);
        timer.seconds = calendar.get(Calendar.SECOND);
    }
}
