/*
 * OkHttp interceptor that forwards the chain's request as it is and returns whatever response the
 * rest of the chain produces.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * First application interceptor of the client. The calls set their own Cache-Control header, so
 * the request goes on unchanged.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
