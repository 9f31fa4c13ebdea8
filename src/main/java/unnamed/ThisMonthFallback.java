package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

import rx.Single;
import rx.functions.Func2;

/**
 * A response dated to a month other than the draw month triggers exactly one further request.
 */
public final class ThisMonthFallback implements Func2<String, ThisMonthResponse, Single<ThisMonthResponse>> {
    final ResultRepository repository;
    final ResultRepository.ResultSource source;
    final String number;
    public ThisMonthFallback(
            ResultRepository repository,
            ResultRepository.ResultSource source,
            String number
    ) {
        this.repository = repository;
        this.source = source;
        this.number = number;
    }

    @Override
    public Single<ThisMonthResponse> call(
            String drawMonth,
            ThisMonthResponse response
    ) {
        // The retry fails with ResultNotAvailableException if its answer still does not match the
        // draw month.
        if (!response.date().equals(drawMonth)) {
            return source.thisMonth(number, false)
                    .doOnSuccess(ResultRepository.requireKey(repository, drawMonth));
        }
        return Single.just(response);
    }
}
