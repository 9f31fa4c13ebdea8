/*
 * Callbacks a list-management screen implements so its presenter can report limits, reordering,
 * deletions, navigation and the empty state.
 */
package unnamed;

import java.util.List;

public interface ManageView extends LoadingView {

    void showMaxNumbersReached();

    void onItemsReordered(List<HolderNumber> contactList);

    void onItemDeleted(HolderNumber number);

    void openAddNumberScreen();

    void showEmptyState();

}
