/*
 * Downloads ad code from a URL, wraps it in an HTML template and stores the markup on a shared
 * state object, reporting the outcome to a handler. a() calls downloadContent(), which sends a GET
 * carrying a value read from the loader's cache. An exception or a blank body sets status 3 and
 * reports 3; otherwise state.markup is filled, status 2 is set and 1 is reported.
 */
package ads.interstitial;

import app.tasks.HttpConnector;

import com.criteo.publisher.d0_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.core3.UiUtils;

import visx.util.VisxUtils;

import adstate.LastOpenedSource;

import app.criteo.ConfigHolder;
import app.criteo.AsyncLoader;

public final class AdContentDownloadTask extends d0_2 {

    public final String url;

    public final LastOpenedSource state;

    public final AsyncLoader resultHolder;

    public final InterstitialAdHandler callback;

    public final HttpConnector client;

    @Override
    public final void a() throws IOException {

        String adCode;
        try {
            adCode = this.downloadContent();
        } catch (Throwable t) {
            // The failure is recorded and reported before the rethrow, so the handler still hears
            // of it while the exception propagates to the caller.
            this.state.status = 3;
            this.callback.onLoadResult(3);
            throw t;
        }
        // A body with no usable content counts as a failure too, but returns normally instead of
        // throwing.
        if (UiUtils.isBlank(adCode)) {
            this.state.status = 3;
            this.callback.onLoadResult(3);
            return;
        }

        LastOpenedSource state = this.state;
        String adTagContent = ((ConfigHolder) state.config).settings.adTagTemplate;
        if (adTagContent == null) {
            // With no template in the settings, this default centres the page and puts the ad code
            // inside a script tag, at the macro.
            adTagContent = "<html><body style='text-align:center; margin:0px; padding:0px; horizontal-align:center;'><script>%%adTagData%%</script></body></html>";
        }
        String placeholder = ((ConfigHolder) state.config).settings.adTagMacro;
        // Every occurrence of the macro is replaced, and the default macro is used when settings
        // give none; e.g. code "f()" in the default template yields "...<script>f()</script>...".
        state.markup = adTagContent.replace((placeholder == null ? "%%adTagData%%" : placeholder), adCode);

        this.state.status = 2;
        this.callback.onLoadResult(1);
    }

    public final String downloadContent() throws IOException {
        URL url = new URL(this.url);
        String etag = (String) this.resultHolder.getCache().get();
        // Try-with-resources closes the response stream even when reading fails, and the
        // IOException then reaches a(), which reports the failure.
        try (InputStream inputStream = HttpConnector.openStream(this.client.openConnection(etag, url, "GET"))) {
            return VisxUtils.readAllText(inputStream);
        }
    }

    public AdContentDownloadTask(String url, LastOpenedSource state, AsyncLoader loader, InterstitialAdHandler callback, HttpConnector client) {
        this.url = url;
        this.state = state;
        this.resultHolder = loader;
        this.callback = callback;
        this.client = client;
    }
}
