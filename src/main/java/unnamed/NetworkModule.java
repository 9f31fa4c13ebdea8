/*
 * Dagger module that builds the HTTP stack and JSON parser as singletons: a disk cache in the app
 * cache directory, a Gson with a custom type adapter factory, two named interceptors, and an
 * OkHttpClient that chains them.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module(includes = ApiModule.class)
public final class NetworkModule {
    @Provides
    @Singleton
    public final OkHttpClient provideOkHttpClient(
            Cache cache
            , @Named("request_interceptor") Interceptor requestInterceptor
            , @Named("response_interceptor") Interceptor responseInterceptor
    ) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write timeouts are each 20 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.cache(cache);
        // OkHttp runs application interceptors in the order they are added: the request
        // interceptor, then the response interceptor, then logging, which logs nothing at
        // Level.NONE.
        builder.addInterceptor(requestInterceptor);
        builder.addInterceptor(responseInterceptor);
        builder.addInterceptor(logging);
        return builder.build();
    }

    @Provides
    @Singleton
    public final Cache provideCache(Context context) {
        // The cache limit is 10 × 1024 × 1024 = 10,485,760 bytes.
        return new Cache(context.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    public final Gson provideJson() {
        return new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactoryImpl()).create();
    }

    @Provides
    @Singleton
    @Named("request_interceptor")
    public final Interceptor provideRequestInterceptor(Context context) {
        return new RequestInterceptor();
    }

    @Provides
    @Singleton
    @Named("response_interceptor")
    public final Interceptor provideResponseInterceptor(Gson json) {
        return new ResponseInterceptor();
    }
}
