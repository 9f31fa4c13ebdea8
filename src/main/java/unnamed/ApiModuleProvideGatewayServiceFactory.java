/*
 * Builds the GatewayService on demand. Each get call fetches the HTTP client, the Gson instance
 * and the base URL from their providers and hands them to ApiModule, which assembles the Retrofit
 * service. A null from the module becomes a NullPointerException. Instances come only from create,
 * which takes the providers in client, Gson, URL order.
 */
package unnamed;

import com.google.gson.Gson;
import com.renralin.nsi.prizechecker.data.network.GatewayService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ApiModuleProvideGatewayServiceFactory implements Factory<GatewayService> {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<HttpUrl> urlProvider;
    private final Provider<OkHttpClient> clientProvider;

    @Override
    public final GatewayService get() {
        // Arguments follow provideGatewayService's order (client, Gson, URL), not the field order,
        // and any exception from the URL provider or from building the service surfaces from this
        // call.
        GatewayService gatewayService = this.module.provideGatewayService(this.clientProvider.get(), this.gsonProvider.get(), this.urlProvider.get());
        if (gatewayService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return gatewayService;
    }

    private ApiModuleProvideGatewayServiceFactory(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<HttpUrl> urlProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert urlProvider != null;
        this.urlProvider = urlProvider;
    }

    public static Factory<GatewayService> create(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<HttpUrl> urlProvider) {
        return new ApiModuleProvideGatewayServiceFactory(module, clientProvider, gsonProvider, urlProvider);
    }
}
