package unnamed;

import java.util.List;

/**
 * View for the final unclaimed screen: an empty state or a list of UnclaimedGroup.
 */
public interface UnclaimedEndView extends LoadingView {
    void showEmpty();

    void showGroups(List<UnclaimedGroup> groups);
}
