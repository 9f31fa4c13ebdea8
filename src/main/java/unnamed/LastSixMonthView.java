package unnamed;

import com.renralin.nsi.prizechecker.data.entities.LastSixMonthResponse;

/**
 * Callbacks driven by LastSixMonthPresenter: an error code of 0, 1 or 2, the empty state, or the
 * loaded response.
 */
public interface LastSixMonthView extends LoadingView {
    void showError(int errorCode);

    void showNoPreviousMonths();

    void showPreviousMonth(LastSixMonthResponse lastSixMonthResponse);
}
