/*
 * Keeps process-wide networking state: a main-thread Handler and two OkHttp clients, each created
 * on first use and then reused. Both clients share the same timeouts and rewrite the User-Agent on
 * each network request; only getHttpClient's client has WebViewCookieJar.INSTANCE as its cookie
 * jar. Helpers fire tracking URLs with an error code filled in and build a JSONObject with sorted
 * keys.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.pixel.ArticleTeaserItem;
import app.pixel.PixelManager;
import app.pixel.WebViewCookieJar;
import app.util.ViewUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpClients {
  public static Context appContext = null;
  public static boolean isDebugMode = false;
  public static Handler mainHandler = null;
  public static boolean isEnabled = false;
  public static boolean isInitialized = false;

  public static OkHttpClient httpClient = null;
  public static OkHttpClient plainHttpClient = null;
  public static final Object clientLock = new Object();
  public static final Object plainClientLock = new Object();
  public static Object sharedObject = null;

  public static Handler getMainHandler() {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }

  public static OkHttpClient getHttpClient() {
    // Checking and building under clientLock gives concurrent first callers the same client.
    synchronized (clientLock) {
      if (httpClient == null) {
        httpClient = new OkHttpClient.Builder()
          .connectTimeout(10L, TimeUnit.SECONDS)
          .writeTimeout(10L, TimeUnit.SECONDS)
          .readTimeout(30L, TimeUnit.SECONDS)
          .cookieJar(WebViewCookieJar.INSTANCE)
          .addNetworkInterceptor(new UserAgentInterceptor())
          .build();
      }
      return httpClient;
    }
  }

  public static OkHttpClient getPlainHttpClient() {
    // Separate lock and no cookie jar, so requests here neither send nor store jar cookies.
    synchronized (plainClientLock) {
      if (plainHttpClient == null) {
        plainHttpClient = new OkHttpClient.Builder()
          .connectTimeout(10L, TimeUnit.SECONDS)
          .writeTimeout(10L, TimeUnit.SECONDS)
          .readTimeout(30L, TimeUnit.SECONDS)
          .addNetworkInterceptor(new UserAgentInterceptorAlt())
          .build();
      }
      return plainHttpClient;
    }
  }

  public static void fireTrackingUrls(List<String> list, int responseCode, ArticleTeaserItem pixelManager) {
    // A null pixel manager skips everything; otherwise it must really be a PixelManager or the
    // cast throws ClassCastException.
    if (pixelManager != null) {
      HashMap<String, String> replace = new HashMap<String, String>();
      // Each URL has the ERRORCODE placeholder replaced by the response code, e.g. 404 becomes
      // "404", before trackPixel runs in list order.
      replace.put("ERRORCODE", String.valueOf(responseCode));

      for (String item : list) {
        item = ViewUtils2.replacePlaceholders(item, replace);
        ((PixelManager)pixelManager).trackPixel(item);
      }
    }

  }

  public static JSONObject toJsonObject(HashMap<String, ?> records) {
    try {
      ArrayList<String> list = new ArrayList<String>(records.keySet());
      // Sorting puts keys into the JSON in ascending string order, e.g. {b, a} is put as a then b.
      Collections.sort(list);
      JSONObject json = new JSONObject();

      for (String key : list) {
        json.put(key, records.get(key));
      }

      return json;
    } catch (JSONException e) {
      // rethrowUnchecked never returns; this throw only gives the compiler an ending statement,
      // and the JSONException propagates as is.
      throw rethrowUnchecked(e);
    }
  }

  // Rethrows a checked exception without wrapping or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
    throw (T) thrown;
  }
}
