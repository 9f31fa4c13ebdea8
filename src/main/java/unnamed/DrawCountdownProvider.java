/*
 * Computes a countdown toward a draw's publish day from the fetched draw and publish dates, all
 * moved to London midnight. It fills a RecordHolder with the number of days left, the percentage
 * of the draw-to-publish span already elapsed, and a day-and-month label.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.DrawDateResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.functions.Func1;

public final class DrawCountdownProvider {

    protected DrawDateProvider drawDateRepository;

    public DrawCountdownProvider(DrawDateProvider repository) {
        this.drawDateRepository = repository;
    }

    public Single<RecordHolder> getDrawCountdown() {
        // A fresh "now" is taken for each response, so the values depend on when the fetch
        // completes.
        return drawDateRepository.fetchDrawDate().flatMap(new Func1<DrawDateResponse, Single<RecordHolder>>() {
            @Override
            public Single<RecordHolder> call(DrawDateResponse drawResponse) {
                Date now = new Date();
                // Milliseconds from now until London midnight on the publish day.
                Long millisUntilPublish = LondonDates.toLondonMidnight(drawResponse.getPublishDate()).getTime() - now.getTime();
                Long publishSpanMillis = LondonDates.toLondonMidnight(drawResponse.getPublishDate()).getTime() - LondonDates.toLondonMidnight(drawResponse.getDrawDate()).getTime();
                RecordHolder record = new RecordHolder();
                // DAYS.convert truncates, so 4.5 days left gives 4 + 1 = 5.
                record.startMillis = TimeUnit.DAYS.convert(millisUntilPublish, TimeUnit.MILLISECONDS) + 1;
                // Example: with publish 10 days after the draw and 4 days left, (10 - 4) / 10
                // gives 60. When both dates fall on the same day the span is 0 and this long
                // division throws ArithmeticException.
                record.endMillis = 100 * (publishSpanMillis - millisUntilPublish) / publishSpanMillis;
                // Formats the day and the English month name, with no year, in London, where the
                // date is midnight.
                SimpleDateFormat format = new SimpleDateFormat("d MMMM", Locale.ENGLISH);
                // Formatting in London time keeps the label on the publish day itself instead of
                // shifting it by the device's offset.
                format.setTimeZone(TimeZone.getTimeZone("Europe/London"));
                record.label = format.format(LondonDates.toLondonMidnight(drawResponse.getPublishDate()));
                return Single.just(record);
            }
        });
    }

}
