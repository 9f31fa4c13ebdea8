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


    /**
     * True only when the reveal date falls strictly between London midnight of the draw date and
     * London midnight of the publish date; a missing record, reveal date or response gives false.
     */
    @Override public final Boolean call(DrawDateResponse dates) {
        boolean isAfter;
        HolderNumber holderNumber = DrawRecordStore.findByKey(number);
        if (holderNumber == null || holderNumber.getRevealDate() == null || dates == null) {
            isAfter = false;
        } else {
            Date after = LondonDates.toLondonMidnight(dates.getDrawDate());
            Date before = LondonDates.toLondonMidnight(dates.getPublishDate());
            Date revealDate = holderNumber.getRevealDate();
            if (revealDate.after(after) && revealDate.before(before)) {
                isAfter = true;
            } else {
                isAfter = false;
            }
        }
        return isAfter;
    }
}
