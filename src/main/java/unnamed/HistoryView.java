/*
 * View contract that receives the HolderNumber records to display.
 */
package unnamed;

import java.util.List;

public interface HistoryView extends LoadingView {
    void showHistory(List<HolderNumber> history);
}
