/*
 * Routes web view client events to one owner object whose type is fixed by kind: a WebView to
 * release for 0, a WebBrowserModel for 1 and a VastElementView for 2. Every override switches on
 * kind and casts the owner, so kind and owner must match or the first event that reaches a cast
 * fails. Events a kind does not handle fall back to the superclass behaviour. Browser events reach
 * the model's listener only when it is set, and VAST events go to the view or its presenter.
 */
package app.callbacks;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.webview.WebViewClientCallbackAdapter;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.interstitial.view.m;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import app.video.TrackerConsumer;
import ad.video.AdUtils;
import io.BrowserModelListener;
import io.WebBrowserModel;

/**
 * Web view client callback whose behaviour depends on kind: 0 releases a web view, 1 serves a browser model,
 * 2 serves a VAST element view.
 */
public final class WebViewClientAdapter
        extends WebViewClientCallbackAdapter {

    /**
     * onPageFinishedLoading treats every value other than 0 and 1 as the VAST view case, while the
     * other overrides send such values to the superclass.
     */
    public final int kind;
    public final Object owner;

    public WebViewClientAdapter(Object owner, int kind)
    {
        super();

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageFinishedLoading(String url) {
        switch (kind)
        {
            case 0:
                // Only a load of about:blank triggers the release, so the WebView is destroyed
                // after it has been navigated to the blank page, not after ordinary page loads.
                if ("about:blank".equals(url)) {
                    Log.d(LogDomain.CORE.name(), "going to release web-view");
                    WebViewHelperUtil.destroyWebViewSafely((WebView) (owner));
                }
                break;
            case 1:
                ((WebBrowserModel)owner).cookieManager.forceCookieSync();
                break;
            default:
                ((VastElementView)owner).onContentLoaded();
        }
    }

    @Override
    public void onPageStartedLoading(String url) {
        switch (kind)
        {
            case 1:
                ((WebBrowserModel)(owner)).currentUrl = url;
                BrowserModelListener listener = ((WebBrowserModel)(owner)).listener;
                if (listener != null) {
                    listener.onUrlLoadingStarted(url);
                }
                break;
            default:
                super.onPageStartedLoading(url);
        }

    }

    @Override
    public void onGeneralError(int errorCode, String description, String url) {
        switch (kind)
        {
            case 1:
                WebBrowserModel browserModel = (WebBrowserModel)(owner);
                browserModel.logger.debug(LogDomain.BROWSER, "BrowserModel.onGeneralError errorCode=%d, description=%s, url=%s", new Object[]{Integer.valueOf(errorCode), description, url});
                // Nothing is reported when the listener is null; otherwise the consumer's kind 1
                // calls onGeneralError on the listener.
                Objects.onNotNull(browserModel.listener, new GeneralErrorConsumer(errorCode, 1, description, url));
                break;
            case 2:
                VastElementView view = (VastElementView)(owner);

                StringBuilder query = AdUtils.buildStringBuilder("VastElementView WebViewClientHTTP General Error. code: ",
                        errorCode,
                        "; description: ",
                        description,
                        "; url: ");
                query.append(url);

                // -1 is WebViewClient.ERROR_UNKNOWN
                if (errorCode == -1) {
                    // Unknown errors go to the presenter, and nothing happens if it is null; every
                    // other code fails the content load with the same message.
                    Objects.onNotNull(view.presenter, new BannerItem(query.toString(),19));
                } else {
                    view.onContentLoadingError(query.toString());
                }

                break;
            default:
                super.onGeneralError(errorCode, description, url);
        }

    }

    @Override
    public void onRenderProcessGone() {
        switch (kind)
        {
            case 1:
                WebBrowserModel browserModel = (WebBrowserModel) owner;
                browserModel.logger.error(LogDomain.BROWSER, "WebView's render process has exited", new Object[0]);
                // The render process loss is logged as an error whether or not a listener is set
                // to be notified.
                Objects.onNotNull(browserModel.listener, new m(21));
                break;
            case 2:
                Objects.onNotNull(((VastElementView)owner).presenter, new TrackerConsumer(11));
                break;
            default:
                super.onRenderProcessGone();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        switch (kind)
        {
            case 1:
                BrowserModelListener browserModelListener = ((WebBrowserModel)owner).listener;

                // With no listener set, false is returned and the web view loads the URL itself.
                return browserModelListener != null ? browserModelListener.shouldOverrideUrlLoading(url) : false;
            case 2:
                VastElementView view = (VastElementView)owner;
                boolean shouldOverrideUrlLoading;

                // A flagged web view click turns this navigation into a click: any pending click
                // task is cancelled so it cannot run afterwards, the flag is reset, and the load
                // is overridden.
                if (view.webViewClicked) {
                    if (view.clickTask != null) {
                        view.delayHandler.removeCallbacks(view.clickTask);
                        view.clickTask = null;
                    }
                    view.onWebViewClicked(url);
                    view.webViewClicked = false;
                    shouldOverrideUrlLoading = true;
                } else {
                    // Without a click, loading proceeds only when a presenter exists and accepts
                    // the URL; a null presenter blocks every navigation.
                    shouldOverrideUrlLoading = view.presenter == null || !view.presenter.isValidUrl(url);
                }

                return shouldOverrideUrlLoading;
            default:
                return super.shouldOverrideUrlLoading(url);
        }
    }

    @Override
    public void onHttpError(WebResourceRequest request, WebResourceResponse response) {
        switch (kind)
        {
            case 1:
                WebBrowserModel browserModel = (WebBrowserModel)(owner);
                browserModel.logger.debug(LogDomain.BROWSER, "BrowserModel.onHttpError statusCode=%d", new Object[]{response.getStatusCode()});
                Objects.onNotNull(browserModel.listener, new ArticleTeaserItem(request, response, 1));
                break;
            case 2:
                ((VastElementView)(owner)).onContentLoadingError(String.format("VastElementView WebViewClientHTTP HTTP Error. Request: %s; Error Response: %s", new Object[]{request, response}));
                break;
            default:
                super.onHttpError(request, response);
        }

    }
}
