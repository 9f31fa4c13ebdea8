/*
 * Creates a fresh WhatsNewPresenter on each get call. It passes settings, then context, to the
 * constructor and then runs member injection on the new instance.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewPresenterFactory implements Factory<WhatsNewPresenter> {
    private final MembersInjector<WhatsNewPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<BiometricPinManager> settingsProvider;

    @Override
    public final WhatsNewPresenter get() {
        WhatsNewPresenter instance = new WhatsNewPresenter(this.settingsProvider.get(), this.contextProvider.get());
        // Member injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The constructor and create take settings before context, the reverse of the field order; the
     * asserts check only when assertions are enabled.
     */
    private WhatsNewPresenterFactory(MembersInjector<WhatsNewPresenter> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<WhatsNewPresenter> create(MembersInjector<WhatsNewPresenter> membersInjector, Provider<BiometricPinManager> settingsProvider, Provider<Context> contextProvider) {
        return new WhatsNewPresenterFactory(membersInjector, settingsProvider, contextProvider);
    }
}
