package unnamed;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import rx.Single;
import rx.functions.Func1;

// Passes the inner Single through unchanged to flatten a nested Single
public final class UnclaimedSourceCast implements Func1<Single<UnclaimedResponse>, Single<UnclaimedResponse>>  {
    final ResultRepository repository;
    public UnclaimedSourceCast(ResultRepository repository) {
        this.repository = repository;
    }

    /**
     * Returning the same instance passes the inner Single's value and error through untouched,
     * unchanged.
     */
    @Override
    public Single<UnclaimedResponse> call(Single<UnclaimedResponse> unclaimedResponse) {
        return unclaimedResponse;
    }
}
