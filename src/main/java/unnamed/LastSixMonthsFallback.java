package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;

import rx.Single;
import rx.functions.Func2;

/**
 * A response keyed to a different number than requested triggers exactly one further request.
 */
public final class LastSixMonthsFallback implements Func2<String, LastSixMonthResponse, Single<LastSixMonthResponse>> {
    final ResultRepository repository$0;
    final ResultRepository.ResultSource source$0;
    final String number$0;
    public LastSixMonthsFallback(
            ResultRepository repository,
            ResultRepository.ResultSource source,
            String number
    ) {
        this.repository$0 = repository;
        this.source$0 = source;
        this.number$0 = number;
    }

    @Override
    public Single<LastSixMonthResponse> call(
            String numberFromRequest,
            LastSixMonthResponse response
    ) {
        // The retry uses refresh false and fails with ResultNotAvailableException if it still
        // mismatches the requested number.
        if (!response.date().equals(numberFromRequest)) {
            return source$0.lastSixMonths(number$0, false)
                    .doOnSuccess(ResultRepository.requireKey(repository$0, numberFromRequest));
        }
        return Single.just(response);
    }
}
