/*
 * Sorts TimeZoneEntry objects by raw GMT offset, ignoring daylight saving, and breaks ties by name
 * without regard to case; kind and owner take no part in the order.
 */
package app.sorting;

import java.util.Comparator;
import java.util.TimeZone;

import app.clock.ui.TimeZoneEntry;

// Orders world clock entries by their GMT offset, then by name
public final class ZoneComparator implements Comparator<Object> {
    public final int kind;
    public final Object owner;

    public ZoneComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Object a, Object b) {
        TimeZoneEntry first = (TimeZoneEntry) a;
        TimeZoneEntry second = (TimeZoneEntry) b;
        // An unknown zone id yields GMT with offset 0, so it sorts among the GMT zones.
        int byOffset = Integer.compare(TimeZone.getTimeZone(first.zone).getRawOffset(),
                TimeZone.getTimeZone(second.zone).getRawOffset());
        return byOffset != 0 ? byOffset : first.name.compareToIgnoreCase(second.name);
    }
}
