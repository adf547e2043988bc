/*
 * OkHttp interceptor that sets a fixed Authorization value, given at construction, on each request
 * that passes through it.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final String authorization;

    public AuthInterceptor(final String basicAuth) {
        this.authorization = basicAuth;
    }

    @Override public Response intercept(final Interceptor.Chain chain) throws IOException {
        final Request original = chain.request();
        // header replaces any existing Authorization value instead of adding a second one; the
        // method and body are copied unchanged.
        final Request request = original.newBuilder()
                .header("Authorization", authorization)
                .method(original.method(), original.body())
                .build();

        return chain.proceed(request);
    }
}
