package unnamed;

import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;

/**
 * View for unclaimed details: it shows an error by integer code, or an UnclaimedResponse.
 */
public interface UnclaimedDetailView extends LoadingView {
    void showError(int errorCode);

    void showResults(UnclaimedResponse unclaimedResponse);
}
