/*
 * Fills ScreenOffReceiver's injected field. It null-checks the instance, runs the
 * BroadcastReceiver injector for inherited members, then sets pinManager from its provider.
 */
package unnamed;

import android.content.BroadcastReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenOffReceiverMembersInjector implements MembersInjector<ScreenOffReceiver> {
    private final MembersInjector<BroadcastReceiver> parentInjector;
    private final Provider<PreferenceStore> pinManagerProvider;

    @Override
    public final void injectMembers(ScreenOffReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled first, so the subclass field is set on top of an already
        // injected parent.
        this.parentInjector.injectMembers(instance);
        instance.pinManager = this.pinManagerProvider.get();
    }

    /**
     * The asserts only check when assertions are enabled, and create is the only way to build an
     * instance.
     */
    private ScreenOffReceiverMembersInjector(MembersInjector<BroadcastReceiver> membersInjector, Provider<PreferenceStore> pinManagerProvider) {
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert pinManagerProvider != null;
        this.pinManagerProvider = pinManagerProvider;
    }

    public static MembersInjector<ScreenOffReceiver> create(MembersInjector<BroadcastReceiver> membersInjector, Provider<PreferenceStore> pinManagerProvider) {
        return new ScreenOffReceiverMembersInjector(membersInjector, pinManagerProvider);
    }
}
