/*
 * Holds a ResultRepository and returns the Single it receives as is. Any flattening is done by the
 * operator that applies it, which then subscribes to the returned inner Single.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;

import rx.Single;
import rx.functions.Func1;

// Passes the inner Single through unchanged to flatten a nested Single
public final class LastSixMonthsSourceCast implements Func1<Single<LastSixMonthResponse>, Single<LastSixMonthResponse>>  {
    final ResultRepository repository;
    public LastSixMonthsSourceCast(ResultRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<LastSixMonthResponse> call(Single<LastSixMonthResponse> lastSixMonthResponse) {
        return lastSixMonthResponse;
    }
}
