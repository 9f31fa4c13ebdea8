/*
 * Flatmap step that drops its input and returns presenter.useCase.isLockExpired() as the stream to
 * follow.
 */
package unnamed;

import rx.functions.Func1;

final class CheckFunc implements Func1 {

    final FirstAccessPresenter presenter;

    CheckFunc(FirstAccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public Object call(Object o) {
        return presenter.useCase.isLockExpired();
    }
}
