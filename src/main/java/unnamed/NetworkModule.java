package unnamed;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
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
        // At Level.NONE this interceptor passes requests through without logging.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write each get 20 seconds. A slower server makes the call fail with a
        // timeout instead of waiting longer.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.cache(cache);
        // Application interceptors run in the order added. The request interceptor sees each
        // request first and logging sees it last. Responses travel back in reverse, so the
        // response interceptor runs before the request interceptor sees the response.
        builder.addInterceptor(requestInterceptor);
        builder.addInterceptor(responseInterceptor);
        builder.addInterceptor(logging);
        return builder.build();
    }

    @Provides
    @Singleton
    public final Cache provideCache(Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored under the app's cache directory.
        return new Cache(context.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    public final jw provideJson() {
        jx gsonBuilder = new jx();
        JsonTypeAdapterFactory typeAdapterFactory = new JsonTypeAdapterFactory();
        gsonBuilder.e.add(typeAdapterFactory);
        // Order is kept as built: e's entries reversed, then f's, then any date entries. If e
        // holds [A, B, typeAdapterFactory], the list starts [typeAdapterFactory, B, A].
        List<ki> factories = new ArrayList<>();
        factories.addAll(gsonBuilder.e);
        Collections.reverse(factories);
        factories.addAll(gsonBuilder.f);
        String datePattern = gsonBuilder.h;
        int dateStyle = gsonBuilder.i;
        int timeStyle = gsonBuilder.j;
        jr dateTypeAdapter;
        // Date adapters are only registered when a pattern or both styles are set
        if (datePattern != null && !"".equals(datePattern.trim())) {
            dateTypeAdapter = new jr(datePattern);
            // One adapter instance is registered for Date, Timestamp and java.sql.Date alike.
            factories.add(lk.a(lo.a(Date.class), dateTypeAdapter));
            factories.add(lk.a(lo.a(Timestamp.class), dateTypeAdapter));
            factories.add(lk.a(lo.a(java.sql.Date.class), dateTypeAdapter));
        } else if (dateStyle != 2 && timeStyle != 2) {
            dateTypeAdapter = new jr(dateStyle, timeStyle);
            factories.add(lk.a(lo.a(Date.class), dateTypeAdapter));
            factories.add(lk.a(lo.a(Timestamp.class), dateTypeAdapter));
            factories.add(lk.a(lo.a(java.sql.Date.class), dateTypeAdapter));
        }
        return new jw(gsonBuilder.a, gsonBuilder.c, gsonBuilder.d, gsonBuilder.g, gsonBuilder.k, gsonBuilder.o,
                gsonBuilder.m, gsonBuilder.n, gsonBuilder.p, gsonBuilder.l, gsonBuilder.b, factories);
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
    public final Interceptor provideResponseInterceptor(jw json) {
        return new ResponseInterceptor();
    }
}
