/*
 * Runnable whose mode picks one of two jobs on the given widget. Mode 0 sets up the WebView,
 * installs the JavaScript bridge and loads the widget URL. Any other mode clears isLoading, which
 * lets WebViewScrollListener request another load.
 */
package app.webview;

import android.os.Build;
import android.util.Log;
import android.view.View;

import app.shared.ServiceLocator;

/**
 * webView setup, or resetting the loading flag
 * */
public final class WebViewSetupTask implements Runnable
{

    public final int mode;
    public final WebViewWidget webWidget;

    public WebViewSetupTask(WebViewWidget widget, int mode)
    {
        this.mode = mode;
        webWidget = widget;
    }

    public final void run()
    {
        switch (mode)
        {
            case 0:
                {
                    WebViewWidget widget = webWidget;
                    // These settings are applied before loadUrl so the first page load already
                    // runs with JavaScript and DOM storage enabled.
                    widget.webView.getSettings().setLoadsImagesAutomatically(true);
                    widget.webView.getSettings().setLoadWithOverviewMode(true);
                    widget.webView.getSettings().setJavaScriptEnabled(true);
                    widget.webView.getSettings().setDomStorageEnabled(true);
                    widget.webView.getSettings().setUseWideViewPort(true);

                    // add listeners for events from within the (html) webview...
                    widget.webView.addJavascriptInterface(new StickyLayoutListener(widget, widget.getContext(), widget.widgetId), "ReactNativeWebView");

                    // Hardware layers are used only on API 27 (Android 8.1) and up; older versions
                    // keep the default layer type.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1)
                    {
                        widget.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }

                    // load the widget url
                    ServiceLocator.getInstance().networkClient.getClass();
                    Log.i("SFWebViewWidget", "WebView loadUrl() --> " + widget.url);
                    widget.webView.loadUrl(widget.url);
                    return;
                }
            default:
                WebViewWidget widget = webWidget;
                // Clears the flag that WebViewScrollListener sets when it asks the page to load
                // more.
                widget.isLoading = false;
                return;
        }

    }

}
