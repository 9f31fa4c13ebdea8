/*
 * Rx function telling whether a stored number's reveal date lies strictly between the
 * London-midnight draw day and publish day of the response.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.DrawDateResponse;

import java.util.Date;
import rx.functions.Func1;

public final class DrawPeriodCheckFunc implements Func1<DrawDateResponse, Boolean> {
    final TicketSaver saver;
    final String number;

    public DrawPeriodCheckFunc(TicketSaver saver, String number) {
        this.saver = saver;
        this.number = number;
    }


    @Override public final Boolean call(DrawDateResponse dates) {
        boolean inPeriod;
        HolderNumber holderNumber = DrawRecordStore.findByKey(number);
        // A missing record, missing reveal date or null response all give false.
        if (holderNumber == null || holderNumber.getRevealDate() == null || dates == null) {
            inPeriod = false;
        } else {
            Date drawDay = LondonDates.toLondonMidnight(dates.getDrawDate());
            Date publishDay = LondonDates.toLondonMidnight(dates.getPublishDate());
            Date revealDate = holderNumber.getRevealDate();
            // Both ends are exclusive: with the draw day at midnight on the 1st and publish day at
            // midnight on the 3rd, noon on the 2nd gives true, exactly midnight on the 1st gives
            // false.
            if (revealDate.after(drawDay) && revealDate.before(publishDay)) {
                inPeriod = true;
            } else {
                inPeriod = false;
            }
        }
        return inPeriod;
    }
}
