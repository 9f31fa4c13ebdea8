package unnamed;

import java.util.List;

/**
 * View targeted by PastPresenter; showPrizes receives a list of PrizeEntry.
 */
public interface PastView extends LoadingView {
    void showPrizes(List<PrizeEntry> list);
}
