/*
 * Same User-Agent rewrite as UserAgentInterceptor; HttpClients installs it on the client without a
 * cookie jar.
 */
package app.ads;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class UserAgentInterceptorAlt implements Interceptor {

  @Override
  public final Response intercept(Chain chain) throws IOException {
    Headers.Builder builder = chain.request().headers().newBuilder()
      .removeAll("User-Agent");
    String userAgent = System.getProperty("http.agent");
    // addUnsafeNonAscii accepts a non-ASCII property value instead of rejecting it while building
    // headers.
    Headers headers = builder
      .addUnsafeNonAscii("User-Agent",
        userAgent == null ? "unkown user agent" : userAgent)
      .build();
    return chain.proceed(chain.request().newBuilder()
      .headers(headers)
      .build()
    );
  }
}
