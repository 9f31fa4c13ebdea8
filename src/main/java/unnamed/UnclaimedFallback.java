package unnamed;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import rx.Single;
import rx.functions.Func2;

/**
 * A response dated to a month other than the draw month triggers exactly one further request.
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
            String drawMonth,
            UnclaimedResponse response
    ) {
        // The retry fails with ResultNotAvailableException if its answer still does not match the
        // draw month.
        if (!response.date().equals(drawMonth)) {
            return source.unclaimed(number, false)
                    .doOnSuccess(ResultRepository.requireKey(repository, drawMonth));
        }
        return Single.just(response);
    }
}
