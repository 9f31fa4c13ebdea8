package unnamed;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import rx.Single;
import rx.functions.Func2;

/**
 * A response keyed to a different number than requested triggers exactly one further request.
 */
public final class UnclaimedFallback implements Func2<String, UnclaimedResponse, Single<UnclaimedResponse>> {
    final ResultRepository repository;
    final ResultRepository.ResultSource source;
    final String number;
    public UnclaimedFallback(
            ResultRepository repository,
            ResultRepository.ResultSource source,
            String number
    ) {
        this.repository = repository;
        this.source = source;
        this.number = number;
    }

    @Override
    public Single<UnclaimedResponse> call(
            String numberFromRequest,
            UnclaimedResponse response
    ) {
        // The retry fails with ResultNotAvailableException if its answer still does not match the
        // requested number.
        if (!response.date().equals(numberFromRequest)) {
            return source.unclaimed(number, false)
                    .doOnSuccess(ResultRepository.requireKey(repository, numberFromRequest));
        }
        return Single.just(response);
    }
}
