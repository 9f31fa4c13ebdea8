/*
 * Presenter for LoseView; LoseDetails is the empty item type that LoseSubscriber receives.
 */
package unnamed;

import javax.inject.Inject;

public final class LosePresenter extends
        BasePresenter<LoseView> {

    public final class LoseDetails {
    }

    @Inject
    public LosePresenter() {
    }
}
