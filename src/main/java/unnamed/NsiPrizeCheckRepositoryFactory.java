/*
 * Dagger factory that builds a new NsiPrizeCheckRepository from the provided GatewayService on
 * each call to get().
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.network.GatewayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NsiPrizeCheckRepositoryFactory implements Factory {

    private final Provider<GatewayService> gatewayProvider;

    @Override public final Object get() {
        return new NsiPrizeCheckRepository(gatewayProvider.get());
    }

    private NsiPrizeCheckRepositoryFactory(Provider<GatewayService> gatewayProvider) {
        // The null check runs only with assertions enabled.
        assert gatewayProvider != null;
        this.gatewayProvider = gatewayProvider;
    }

    public static Factory<NsiPrizeCheckRepository> create(Provider<GatewayService> gatewayProvider) {
        return new NsiPrizeCheckRepositoryFactory(gatewayProvider);
    }
}
