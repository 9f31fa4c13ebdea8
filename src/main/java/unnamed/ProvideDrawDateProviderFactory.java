/*
 * Dagger factory that builds a DrawDateProvider through AppModule.provideDrawDateProvider. On each
 * get() it feeds in a GatewayService taken from its provider. Instances come only from create,
 * because the constructor is private.
 */
package unnamed;

import com.renralin.nsi.prizechecker.data.network.GatewayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDrawDateProviderFactory implements Factory<DrawDateProvider> {
  private final AppModule module;
  private final Provider<GatewayService> gatewayServiceProvider;

  private ProvideDrawDateProviderFactory(AppModule module,
      Provider<GatewayService> gatewayServiceProvider) {  
    assert module != null;
    this.module = module;
    assert gatewayServiceProvider != null;
    this.gatewayServiceProvider = gatewayServiceProvider;
  }

  @Override
  public DrawDateProvider get() {  
    DrawDateProvider provided = module.provideDrawDateProvider(gatewayServiceProvider.get());
    // A null from the module breaks Dagger's non-@Nullable contract, so it is reported as a
    // NullPointerException with this message instead of being passed to consumers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DrawDateProvider> create(AppModule module,
      Provider<GatewayService> gatewayServiceProvider) {  
    return new ProvideDrawDateProviderFactory(module, gatewayServiceProvider);
  }
}
