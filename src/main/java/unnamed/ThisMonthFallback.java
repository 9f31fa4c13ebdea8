package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

import rx.Single;
import rx.functions.Func2;

/**
 * A response keyed to a different number than requested triggers exactly one further request.
 */
public final class ThisMonthFallback implements Func2<String, ThisMonthResponse, Single<ThisMonthResponse>> {
    final ResultRepository repository$0;
    final ResultRepository.ResultSource source$0;
    final String number$0;
    public ThisMonthFallback(
            ResultRepository repository,
            ResultRepository.ResultSource source,
            String number
    ) {
        this.repository$0 = repository;
        this.source$0 = source;
        this.number$0 = number;
    }

    @Override
    public Single<ThisMonthResponse> call(
            String numberFromRequest,
            ThisMonthResponse response
    ) {
        // The retry fails with ResultNotAvailableException if its answer still does not match the
        // requested number.
        if (!response.date().equals(numberFromRequest)) {
            return source$0.thisMonth(number$0, false)
                    .doOnSuccess(ResultRepository.requireKey(repository$0, numberFromRequest));
        }
        return Single.just(response);
    }
}
