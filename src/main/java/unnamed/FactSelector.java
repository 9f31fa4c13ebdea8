package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

/**
 * Service used to retrieve an interesting treasure fact
 */
@Singleton public final class FactSelector {
    final DrawRecordStore repository;
    public final FactLoader service;
    final IndexRemapper random;

    @Inject public FactSelector(DrawRecordStore repository, FactLoader service, IndexRemapper random) {
        this.repository = repository;
        this.service = service;
        this.random = random;
    }

    /**
     * Looks up the stored holder number for the given number, emitting null if the lookup fails.
     */
    public final Single<HolderNumber> pickFact(final String number) {
        DrawRecordStore store = repository;
        // Downstream steps such as MarkFactFunc get a null HolderNumber instead of an error when
        // the lookup fails, so they must check for null.
        Single single = Single.a(new HolderNumberLookup(store, number));
        Single fallback = Single.a((Object) null);
        // Resume with the null fallback when the lookup errors
        return new Single<>(new adi<>(single, new adi$1(fallback)));
    }
}
