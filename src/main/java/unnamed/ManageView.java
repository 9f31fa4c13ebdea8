package unnamed;

import java.util.List;

public interface ManageView extends LoadingView {

    void showLoading2();

    void onItemsReordered(List<HolderNumber> contactList);

    void onItemDeleted(HolderNumber draw);

    void hideLoading2();

    /**
     * ManageAdapter.removeItem calls this once its list becomes empty.
     */
    void showEmptyState();

}
