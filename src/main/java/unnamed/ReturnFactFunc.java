package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Fact;

import rx.functions.Func1;

/**
 * Ignores the save result and emits the fact captured when it was built.
 */
final class ReturnFactFunc implements Func1<Void, Fact> {
    final SelectFactFunc outer;
    final Fact fact;

    ReturnFactFunc(SelectFactFunc outer, Fact fact) {
        this.outer = outer;
        this.fact = fact;
    }


    @Override public final Fact call(Void result) {
        return fact;
    }
}
