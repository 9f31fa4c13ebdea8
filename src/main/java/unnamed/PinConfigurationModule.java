/*
 * Dagger module that supplies the PinConfiguration builder's default settings, unchanged, as a
 * singleton.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class PinConfigurationModule {
    @Provides
    @Singleton
    public final PinConfiguration providePinConfiguration() {
        return PinConfiguration.defaultConfiguration()
                .build();
    }
}
