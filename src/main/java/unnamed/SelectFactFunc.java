package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Fact;

import rx.Single;
import rx.functions.Func1;

/**
 * Stores the given fact as the last one seen for the selected number and then emits that fact.
 */
public final class SelectFactFunc implements Func1<Fact, Single<Fact>> {

    final FactSelector selector;
    final String number;

    public SelectFactFunc(FactSelector selector, String number) {
        this.selector = selector;
        this.number = number;
    }


    @Override public final Single<Fact> call(final Fact fact) {
        FactSelector factSelector = selector;
        // findHolderNumber turns lookup failures into null, and MarkFactFunc skips saving on null, so a
        // missing record still ends with the fact being emitted.
        return factSelector.findHolderNumber(number).flatMap(new MarkFactFunc(factSelector, fact))
                    .map(new ReturnFactFunc(this, fact));
    }
}
