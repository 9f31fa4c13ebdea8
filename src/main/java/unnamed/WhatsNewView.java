/*
 * View contract that adds receiving the what's-new item list to LoadingView.
 */
package unnamed;

import java.util.List;

public interface WhatsNewView extends LoadingView {
    void showItems(List<WhatsNewItem> items);
}
