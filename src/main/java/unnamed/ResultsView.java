/*
 * View contract for the results screen: counts, paging, progress, errors, empty state and item
 * lists.
 */
package unnamed;

import java.util.List;

public interface ResultsView extends LoadingView {
    void showCount(int count);
    void showPage(int page);
    void showEmpty();
    void showProgress(int position);
    void showError(int message);

    void showItems(List<SelectionState> items);
}
