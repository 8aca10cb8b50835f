/*
 * Checks that TimerCalendar.shiftTimer moves a timer one second up or down, carrying into minutes
 * and hours and wrapping at midnight both ways. Results are read through toDisplayString, which
 * leaves out a zero hour field and pads the leading field to two characters.
 */
package app.clock.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimerEntryTest {
    private static String shifted(boolean up, int h, int m, int s) {
        TimerEntry timer = new TimerEntry(h, m, s);
        TimerCalendar.shiftTimer(up, timer);
        return timer.toDisplayString();
    }

    @Test
    public void shiftTimerCarriesAndWrapsWithinTheDay() {
        assertEquals(" 1:00", shifted(true, 0, 0, 59));
        assertEquals(" 1:00:00", shifted(true, 0, 59, 59));
        assertEquals(" 0:00", shifted(true, 23, 59, 59));
        assertEquals("23:59:59", shifted(false, 0, 0, 0));
        assertEquals("59:59", shifted(false, 1, 0, 0));
    }
}
