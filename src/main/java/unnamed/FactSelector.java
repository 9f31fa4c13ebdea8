package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

/**
 * Service used to retrieve an interesting treasure fact
 */
@Singleton public final class FactSelector {
    final DrawRecordStore repository;
    public final FactLoader factLoader;
    final IndexRemapper random;

    @Inject public FactSelector(DrawRecordStore repository, FactLoader factLoader, IndexRemapper random) {
        this.repository = repository;
        this.factLoader = factLoader;
        this.random = random;
    }

    /**
     * Looks up the stored holder number for the given number, emitting null if the lookup fails.
     */
    public final Single<HolderNumber> findHolderNumber(final String number) {
        DrawRecordStore store = repository;
        // Downstream steps such as MarkFactFunc get a null HolderNumber instead of an error when
        // the lookup fails, so they must check for null.
        Single single = Single.fromCallable(new FindByKeyCallable(store, number));
        Single fallback = Single.just(null);
        // Resume with the null fallback when the lookup errors
        return single.onErrorResumeNext(fallback);
    }
}
