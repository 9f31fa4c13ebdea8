/*
 * OkHttp interceptor that leaves 2xx responses alone. For any other status it rebuilds the
 * response with the same status and headers but a new empty body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Passes failed responses on with an empty body of the same content type, so only the status
 * reaches the caller.
 */
public final class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            ResponseBody body = response.body();
            // The original body is closed before it is replaced, which releases its underlying
            // resources.
            body.close();
            return response.newBuilder().body(ResponseBody.create(body.contentType(), "")).build();
        }
        return response;
    }
}
