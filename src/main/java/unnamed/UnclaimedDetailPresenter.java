package unnamed;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

import javax.inject.Inject;

/**
 * Presenter for UnclaimedDetailView. It only holds an UnclaimedResponse in the public response
 * field, which callers set.
 */
public final class UnclaimedDetailPresenter extends BasePresenter<UnclaimedDetailView> {
    public UnclaimedResponse response;

    @Inject
    public UnclaimedDetailPresenter() {
    }
}
