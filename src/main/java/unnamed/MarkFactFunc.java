/*
 * Rx function that saves the chosen fact's order on the looked-up record, or emits null at once
 * when there is no record.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.entities.Fact;

import rx.Single;
import rx.functions.Func1;

final class MarkFactFunc implements Func1<HolderNumber, Single<Void>> {
    final FactSelector selector;
    final Fact fact;

    MarkFactFunc(FactSelector selector, Fact fact) {
        this.selector = selector;
        this.fact = fact;
    }

    @Override public final Single<Void> call(HolderNumber holderNumber) {
        if (holderNumber != null) {
            // Update the last shown fact so we don't show the same fact twice
            holderNumber.setLastFactIdSeen(fact.getOrder());
            // The save Single is returned, so downstream steps wait for the write to finish.
            return selector.repository.save(holderNumber);
        } else {
            return Single.just((Void) null);
        }
    }
}
