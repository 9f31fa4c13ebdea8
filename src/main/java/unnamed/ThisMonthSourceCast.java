package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;

import rx.Single;
import rx.functions.Func1;

// Passes the inner Single through unchanged to flatten a nested Single
public final class ThisMonthSourceCast implements Func1<Single<ThisMonthResponse>, Single<ThisMonthResponse>>  {
    final ResultRepository repository;
    public ThisMonthSourceCast(ResultRepository repository) {
        this.repository = repository;
    }

    /**
     * Returning the same instance passes the inner Single's value and error through untouched.
     */
    @Override
    public Single<ThisMonthResponse> call(Single<ThisMonthResponse> response) {
        return response;
    }
}
