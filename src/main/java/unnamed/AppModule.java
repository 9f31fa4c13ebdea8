/*
 * Dagger module that hands out app-wide objects built from the one Android Context passed to its
 * constructor. Most provider methods wrap another binding from the graph in a new object, so the
 * bindings chain. A GatewayService feeds DrawDateProvider, which feeds DrawCountdownProvider. A
 * Gson feeds DrawRecordStore, which feeds MaskedRecordsLoader and PinResetter. ResultRepository
 * feeds the three use cases. Every method is @Singleton, so a component with that scope keeps one
 * result per method.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renralin.nsi.prizechecker.data.network.GatewayService;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Module
public final class AppModule {

    /**
     * Kept for the module's lifetime and returned unchanged by provideContext, so every consumer
     * receives the Context given at construction.
     */
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences() {
        // Every consumer shares the one preferences file named "prefs", which is private to this
        // app.
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public ContextInjectedHelper provideContextInjectedHelper() {
        // Built with a plain constructor rather than by Dagger; the component's
        // inject(ContextInjectedHelper) is what fills its injected fields.
        return new ContextInjectedHelper();
    }

    @Provides
    @Singleton
    public Interceptor provideInterceptor(Gson dataSerializer) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // The request goes out unchanged; only the response is inspected.
                Response response = chain.proceed(chain.request());

                // Failed responses are passed on with an empty body
                if(!response.isSuccessful()) {
                    // Closed so that its connection goes back to the pool
                    response.body().close();
                    // newBuilder keeps the status code and headers. Only the body is swapped for a
                    // new one that keeps the original content type.
                    return response
                            .newBuilder()
                            .body(ResponseBody.create(response.body().contentType(), ""))
                            .build();

                }

                return response;
            }
        };
    }

    @Provides
    @Singleton
    public ThisMonthUseCase provideThisMonthUseCase(ResultRepository resultRepository){
        return new ThisMonthUseCase(resultRepository);
    }

    @Provides
    @Singleton
    public MaskedRecordsLoader provideMaskedRecordsLoader(DrawRecordStore drawRecordStore) {
        return new MaskedRecordsLoader(drawRecordStore);
    }

    @Provides
    @Singleton
    public DrawCountdownProvider provideDrawCountdownProvider(DrawDateProvider drawDateProvider) {
        return new DrawCountdownProvider(drawDateProvider);
    }

    @Provides
    @Singleton
    public LastSixMonthUseCase provideLastSixMonthUseCase(ResultRepository resultRepository) {
        return new LastSixMonthUseCase(resultRepository);
    }

    @Provides
    @Singleton
    public UnclaimedUseCase provideUnclaimedUseCase(ResultRepository resultRepository) {
        return new UnclaimedUseCase(resultRepository);
    }

    @Provides
    @Singleton
    public DrawRecordStore provideDrawRecordStore(Gson dataSerializer) {
        return new DrawRecordStore(dataSerializer);
    }

    @Provides
    @Singleton
    public DrawDateProvider provideDrawDateProvider(GatewayService gatewayService) {
        return new DrawDateProvider(gatewayService);
    }

    @Provides
    @Singleton
    public IndexRemapper provideIndexRemapper(RandomGenerator randomGenerator) {
        // No new object is made here: the RandomGenerator itself serves as the IndexRemapper, so
        // RandomGenerator has to implement IndexRemapper.
        return randomGenerator;
    }

    @Provides
    @Singleton
    public PinResetter providePinResetter(AppPreferences settingsStore, DrawRecordStore drawCheckRecordStore) {
        return new PinResetter(settingsStore, drawCheckRecordStore);

    }

}
