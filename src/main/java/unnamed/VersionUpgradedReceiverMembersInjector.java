/*
 * Injects VersionUpgradedReceiver. Null instances are rejected, the BroadcastReceiver injector
 * runs first, and then versionStore and preferences are set straight from their providers. create
 * takes the version store provider before the SharedPreferences provider, and callers must match
 * that order.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.SharedPreferences;

import com.renralin.nsi.prizechecker.receivers.VersionUpgradedReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionUpgradedReceiverMembersInjector implements MembersInjector<VersionUpgradedReceiver> {
    private final MembersInjector<BroadcastReceiver> parentInjector;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<AppPreferences> versionStoreProvider;

    @Override
    public final void injectMembers(VersionUpgradedReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(instance);
        // These fields are assigned directly from another package, so they must be public on the
        // receiver; each injection asks the providers again.
        instance.versionStore = this.versionStoreProvider.get();
        instance.preferences = this.preferencesProvider.get();
    }

    /**
     * Parameter order differs from field declaration order, but the providers have different
     * types, so a swap fails to compile instead of crossing them.
     */
    private VersionUpgradedReceiverMembersInjector(MembersInjector<BroadcastReceiver> membersInjector, Provider<AppPreferences> versionStoreProvider, Provider<SharedPreferences> preferencesProvider) {
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert versionStoreProvider != null;
        this.versionStoreProvider = versionStoreProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<VersionUpgradedReceiver> create(MembersInjector<BroadcastReceiver> membersInjector, Provider<AppPreferences> versionStoreProvider, Provider<SharedPreferences> preferencesProvider) {
        return new VersionUpgradedReceiverMembersInjector(membersInjector, versionStoreProvider, preferencesProvider);
    }
}
