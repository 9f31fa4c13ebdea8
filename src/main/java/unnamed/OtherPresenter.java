/*
 * Presenter for OtherView that holds only the BiometricPinManager it is built with, exposed as a
 * public field for other code to read.
 */
package unnamed;

import javax.inject.Inject;

public final class OtherPresenter extends BasePresenter<OtherView> {

    public final BiometricPinManager repository;

    @Inject
    public OtherPresenter(BiometricPinManager repository) {
        this.repository = repository;
    }
}
