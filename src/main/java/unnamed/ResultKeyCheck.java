/*
 * Throws ResultNotAvailableException when a Keyed value's date() is not exactly equal to the
 * string given at construction. Used in doOnSuccess, this turns a success into an error.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.ResultNotAvailableException;

import rx.functions.Action1;

final class ResultKeyCheck implements Action1<ResultRepository.Keyed> {

    final ResultRepository repository;
    final String number;

    ResultKeyCheck(
            ResultRepository repository,
            String number
    ) {
        this.repository = repository;
        this.number = number;
    }

    @Override
    public void call(ResultRepository.Keyed keyed) {
        if (!keyed.date().equals(number)) {
            throw new ResultNotAvailableException();
        }
    }
}
