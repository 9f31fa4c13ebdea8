package unnamed;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import rx.Single;
import rx.functions.Func2;

/**
 * A response keyed to a different number than requested triggers exactly one further request.
 */
public final class UnclaimedFallback implements Func2<String, UnclaimedResponse, Single<UnclaimedResponse>> {
    final ResultRepository repository$0;
    final ResultRepository.ResultSource source$0;
    final String number$0;
    public UnclaimedFallback(
            ResultRepository repository,
            ResultRepository.ResultSource source,
            String number
    ) {
        this.repository$0 = repository;
        this.source$0 = source;
        this.number$0 = number;
    }

    @Override
    public Single<UnclaimedResponse> call(
            String numberFromRequest,
            UnclaimedResponse response
    ) {
        // The retry fails with ResultNotAvailableException if its answer still does not match the
        // requested number.
        if (!response.date().equals(numberFromRequest)) {
            return source$0.unclaimed(number$0, false)
                    .doOnSuccess(ResultRepository.requireKey(repository$0, numberFromRequest));
        }
        return Single.just(response);
    }
}
