/*
 * Supplies HistoryPresenter for Dagger: each get() builds a new presenter with the empty
 * constructor and then runs the members injector on it, which sets historyService.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryPresenterFactory implements Factory<HistoryPresenter> {
    private final MembersInjector<HistoryPresenter> membersInjector;

    private HistoryPresenterFactory(MembersInjector<HistoryPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final HistoryPresenter get() {
        HistoryPresenter instance = new HistoryPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HistoryPresenter> create(MembersInjector<HistoryPresenter> membersInjector) {
        return new HistoryPresenterFactory(membersInjector);
    }
}
