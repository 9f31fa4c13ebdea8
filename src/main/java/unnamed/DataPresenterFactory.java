/*
 * Supplies DataPresenter for Dagger: each get() creates a new presenter with the empty
 * constructor, then lets the members injector fill its injected fields, dataService included.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DataPresenterFactory implements Factory<DataPresenter> {
    private final MembersInjector<DataPresenter> membersInjector;

    private DataPresenterFactory(MembersInjector<DataPresenter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final DataPresenter get() {
        DataPresenter instance = new DataPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DataPresenter> create(MembersInjector<DataPresenter> membersInjector) {
        return new DataPresenterFactory(membersInjector);
    }
}
