/*
 * Maps the finished save's Void result to the fact captured at construction, so the chain emits
 * that fact.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Fact;

import rx.functions.Func1;

final class ReturnFactFunc implements Func1<Void, Fact> {
    final SelectFactFunc selectFunc;
    final Fact fact;

    ReturnFactFunc(SelectFactFunc selectFunc, Fact fact) {
        this.selectFunc = selectFunc;
        this.fact = fact;
    }


    @Override public final Fact call(Void result) {
        return fact;
    }
}
