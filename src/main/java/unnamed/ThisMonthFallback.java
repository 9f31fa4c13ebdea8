package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

import rx.Single;
import rx.functions.Func2;

/**
 * A response keyed to a different number than requested triggers exactly one further request.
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
            String numberFromRequest,
            ThisMonthResponse response
    ) {
        // The retry fails with ResultNotAvailableException if its answer still does not match the
        // requested number.
        if (!response.date().equals(numberFromRequest)) {
            return source.thisMonth(number, false)
                    .doOnSuccess(ResultRepository.requireKey(repository, numberFromRequest));
        }
        return Single.just(response);
    }
}
