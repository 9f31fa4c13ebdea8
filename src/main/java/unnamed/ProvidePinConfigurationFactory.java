/*
 * Adapts PinConfigurationModule.providePinConfiguration to Dagger's Factory interface, calling the
 * module on every get(). The component caches the result through ScopedProvider.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidePinConfigurationFactory implements Factory<PinConfiguration> {
  private final PinConfigurationModule module;

  private ProvidePinConfigurationFactory(PinConfigurationModule module) {

    assert module != null;
    this.module = module;
  }

  @Override
  public PinConfiguration get() {
    PinConfiguration configuration = module.providePinConfiguration();
    // A null configuration fails here with a NullPointerException instead of reaching the
    // biometric PIN manager.
    if (configuration == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return configuration;
  }

  public static Factory<PinConfiguration> create(PinConfigurationModule module) {

    return new ProvidePinConfigurationFactory(module);
  }
}
