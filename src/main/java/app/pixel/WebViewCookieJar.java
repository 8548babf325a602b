package app.pixel;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

// Shares cookies between OkHttp and the WebView cookie store.
public final class WebViewCookieJar implements CookieJar {
    public static final WebViewCookieJar instance = new WebViewCookieJar();

    @Override
    public final List<Cookie> loadForRequest(HttpUrl httpUrl) {
        CookieManager cookieManager;
        String cookieString;
        // Cookies are read and written by full URL, so the scheme and path take part in the lookup.
        // Any failure getting the manager is swallowed. The jar then loads and saves nothing, and
        // the lookup is retried on the next call.
        try {
            if (this.cookieManager == null) {
                this.cookieManager = CookieManager.getInstance();
            }
        } catch (Throwable ignored) {
        }
        cookieManager = this.cookieManager;
        if (cookieManager != null) {
            cookieString = cookieManager.getCookie(httpUrl.toString());
        } else {
            cookieString = null;
        }
        if (cookieString == null || cookieString.isEmpty()) {
            return Collections.emptyList();
        }
        // The WebView returns "name=value; name2=value2". Each part is parsed against the request
        // URL, and parts that fail to parse are dropped.
        String[] parts = cookieString.split(";");
        List<Cookie> cookies = new ArrayList<>(parts.length);
        for (String part : parts) {
            Cookie cookie = Cookie.parse(httpUrl, part);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public final void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        CookieManager cookieManager;
        try {
            if (this.cookieManager == null) {
                this.cookieManager = CookieManager.getInstance();
            }
        } catch (Throwable ignored) {
        }
        cookieManager = this.cookieManager;
        if (cookieManager != null) {
            for (Cookie cookie : list) {
                // toString gives the Set-Cookie form, so attributes such as expiry and path are
                // stored too.
                cookieManager.setCookie(httpUrl.toString(), cookie.toString());
            }
        }
    }

    /**
     * Filled lazily by whichever method runs first.
     */
    public CookieManager cookieManager = null;

}
