/*
 * Dagger factory that creates a new HolderPrizeCheckRepository around the provided GatewayService
 * each time get() is called.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.network.GatewayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HolderPrizeCheckRepositoryFactory implements Factory<HolderPrizeCheckRepository> {

    private final Provider<GatewayService> gatewayProvider;

    @Override public final HolderPrizeCheckRepository get() {
        return new HolderPrizeCheckRepository(gatewayProvider.get());
    }

    private HolderPrizeCheckRepositoryFactory(Provider<GatewayService> gatewayProvider) {
        // Checked only when assertions are enabled.
        assert gatewayProvider != null;
        this.gatewayProvider = gatewayProvider;
    }

    public static Factory<HolderPrizeCheckRepository> create(
            Provider<GatewayService> gatewayProvider) {
        return new HolderPrizeCheckRepositoryFactory(gatewayProvider);
    }
}
