package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;

import rx.Single;
import rx.functions.Func2;

/**
 * A response dated to a month other than the draw month triggers exactly one further request.
 */
public final class LastSixMonthsFallback implements Func2<String, LastSixMonthResponse, Single<LastSixMonthResponse>> {
    final ResultRepository repository;
    final ResultRepository.ResultSource source;
    final String number;
    public LastSixMonthsFallback(
            ResultRepository repository,
            ResultRepository.ResultSource source,
            String number
    ) {
        this.repository = repository;
        this.source = source;
        this.number = number;
    }

    @Override
    public Single<LastSixMonthResponse> call(
            String drawMonth,
            LastSixMonthResponse response
    ) {
        // The retry uses refresh false and fails with ResultNotAvailableException if it still
        // mismatches the draw month.
        if (!response.date().equals(drawMonth)) {
            return source.lastSixMonths(number, false)
                    .doOnSuccess(ResultRepository.requireKey(repository, drawMonth));
        }
        return Single.just(response);
    }
}
