/*
 * Fetches the draw and publish dates through the gateway and turns them into a Single. The HTTP
 * cache lifetime it sends runs until midnight at the start of next month. If the publish date in a
 * possibly cached answer has passed, it asks again with no-cache. It accepts the fresh answer only
 * when the draw date has passed and the publish date has not; otherwise it emits
 * ResultNotAvailableException. getDrawMonthName formats the accepted draw date as an English month
 * and year.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.DrawDateResponse;
import com.renralin.nsi.prizechecker.data.entities.ResultNotAvailableException;
import com.renralin.nsi.prizechecker.data.network.GatewayService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.functions.Func1;

public final class DrawDateProvider {

    GatewayService gatewayService;

    public DrawDateProvider(GatewayService gatewayService) {
        this.gatewayService = gatewayService;
    }

    public Single<DrawDateResponse> fetchDrawDate() {
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        // Moving to the first of next month relies on the lenient Calendar, so month 11 plus one
        // rolls over into January of the next year.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        // SECOND and MILLISECOND keep the current values. For example, 10:30:20 on the 15th of a
        // 30-day month yields 00:00:20 on the 1st, which is 15 days 13 hours 30 minutes ahead.
        Long maxAgeMillis = c.getTime().getTime() - now.getTime();
        // Cache-Control ages are given in seconds
        final Long maxAge = TimeUnit.SECONDS.convert(maxAgeMillis, TimeUnit.MILLISECONDS);
        // The first request allows a cached answer, kept and stale-usable for the same number of
        // seconds.
        return gatewayService.drawDate("public, max-age=" + maxAge + ", max-stale=" + maxAge)
                .flatMap(new Func1<DrawDateResponse, Single<? extends DrawDateResponse>>() {
                    @Override
                    public Single<? extends DrawDateResponse> call(final DrawDateResponse response) {
                        // Both dates are compared as London midnights against the device's current
                        // time.
                        if (LondonDates.toLondonMidnight(response.getPublishDate()).before(new Date())) {

                            // no-cache forces the response to be revalidated with the server,
                            // while keeping the same cache lifetime for what is then stored.
                            return gatewayService.drawDate("no-cache, public, max-age=" + maxAge + ", max-stale=" + maxAge)
                                    .flatMap(new Func1<DrawDateResponse, Single<? extends DrawDateResponse>>() {
                                        @Override
                                        public Single<? extends DrawDateResponse> call(DrawDateResponse drawDateResponse) {
                                            if (LondonDates.toLondonMidnight(drawDateResponse.getDrawDate()).before(new Date())
                                                    && LondonDates.toLondonMidnight(drawDateResponse.getPublishDate()).after(new Date())) {
                                                return Single.just(drawDateResponse);
                                            }
                                            // Reached when the draw has not happened yet or the
                                            // publish date has already passed, so a caller sees an
                                            // error instead of dates.
                                            return Single.error(new ResultNotAvailableException());
                                        }
                                    });
                        }
                        return Single.just(response);
                    }
                });

    }

    public Single<String> getDrawMonthName() {
        return fetchDrawDate().flatMap(new Func1<DrawDateResponse, Single<? extends String>>() {
            @Override
            public Single<? extends String> call(DrawDateResponse drawDateResponse) {
                Date date = LondonDates.toLondonMidnight(drawDateResponse.getDrawDate());
                // Locale.ENGLISH fixes the month name whatever the device language, giving the
                // full month name followed by the four-digit year.
                return Single.just(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(date));
            }
        });
    }
}
