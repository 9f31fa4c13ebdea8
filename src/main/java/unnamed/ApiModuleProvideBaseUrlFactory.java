/*
 * Supplies the gateway base URL to the injection graph by calling ApiModule.provideBaseUrl, and
 * refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;

import okhttp3.HttpUrl;

public final class ApiModuleProvideBaseUrlFactory implements Factory<HttpUrl> {
    private final ApiModule module;

    @Override
    public final HttpUrl get() {
        HttpUrl httpUrl = this.module.provideBaseUrl();
        // Null comes from HttpUrl.parse rejecting the configured text, such as a malformed
        // gateway.url property, so the failure shows up here rather than later.
        if (httpUrl == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return httpUrl;
    }

    private ApiModuleProvideBaseUrlFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<HttpUrl> create(ApiModule module) {
        return new ApiModuleProvideBaseUrlFactory(module);
    }
}
