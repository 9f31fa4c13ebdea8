/*
 * Presenter for holder-number entry that only stores a DrawRecordStore and a BiometricPinManager;
 * the subscriber and function classes read these package-private fields.
 */
package unnamed;

import javax.inject.Inject;

public final class HolderNumberPresenter extends BasePresenter<HolderNumberView> {

    final BiometricPinManager useCase;
    final DrawRecordStore repository;

    @Inject
    public HolderNumberPresenter(DrawRecordStore repository, BiometricPinManager useCase) {
        this.repository = repository;
        this.useCase = useCase;
    }
}
