/*
 * OkHttp network interceptor that replaces any User-Agent header with the system http.agent
 * property, or a fixed fallback text when unset.
 */
package app.ads;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor
{
  @Override
  public final Response intercept(Chain chain) throws IOException {
    Headers.Builder builder = chain.request().headers().newBuilder()
      .removeAll("User-Agent");
    String userAgent = System.getProperty("http.agent");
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
