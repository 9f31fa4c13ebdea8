package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class LondonDates {

    private LondonDates() {
        // this is a helper class and should not be instantiated
    }

    /**
     * Keeps the calendar day seen in the device time zone and returns midnight of that same day in
     * London.
     */
    public static java.util.Date toLondonMidnight(java.util.Date date) {
        TimeZone timeZone = TimeZone.getTimeZone("Europe/London");
        Calendar deviceCalendar = Calendar.getInstance();
        Calendar londonCalendar = Calendar.getInstance(timeZone);
        deviceCalendar.setTime(date);
        final int day = deviceCalendar.get(Calendar.DAY_OF_MONTH);
        final int month = deviceCalendar.get(Calendar.MONTH);
        final int year = deviceCalendar.get(Calendar.YEAR);
        // Hour, minute and second are zeroed; the millisecond field is not reset by this call, so
        // it is zeroed next.
        londonCalendar.set(year, month, day, 0, 0, 0);
        londonCalendar.set(Calendar.MILLISECOND, 0);
        return londonCalendar.getTime();
    }
}
