package unnamed;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

/**
 * View driven by UnclaimedPresenter: an error code, the empty state, or the loaded response.
 */
public interface UnclaimedView extends LoadingView {
    void showError(int errorCode);

    void showEmpty();

    void showResults(UnclaimedResponse unclaimedResponse);
}
