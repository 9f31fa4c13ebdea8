package unnamed;

import com.google.gson.Gson;
import com.renralin.nsi.prizechecker.data.network.GatewayService;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public final class ApiModule {
    @Provides
    @Singleton
    final GatewayService provideGatewayService(OkHttpClient httpClient, Gson gson, HttpUrl baseUrl) {
        // validateEagerly checks every service method at creation, so a bad declaration fails
        // during injection, not on first call.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(httpClient).validateEagerly(true).build().create(GatewayService.class);
    }

    @Provides
    @Singleton
    public final HttpUrl provideBaseUrl() {
        // Retrofit requires the base URL to end with a slash; an unparsable URL yields null. The
        // system property gateway.url points the app at another server, such as a local stand-in.
        return HttpUrl.parse(System.getProperty("gateway.url", "https://gateway.example/Production/"));
    }
}
