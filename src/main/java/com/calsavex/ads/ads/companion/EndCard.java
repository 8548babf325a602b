/*
 * Builds and hosts a WebView end card from a JSON description. The static factory picks a subclass
 * by which resource field is present. The constructor reads the size and the creative-view beacon
 * URLs, and each subclass supplies the HTML through createMarkup. createView builds one
 * SafeWebView, loads that markup, fires the creative-view beacons when the view is first attached
 * to a window, and sends navigations the page requests to the click beacon and the listener
 * instead of loading them. The webView field is shared by createView, getView, close and the SSL
 * error callback.
 */
package com.calsavex.ads.ads.companion;

import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsavex.ads.Controller;
import com.calsavex.ads.ads.AdUnit;
import com.calsavex.ads.ads.components.SafeWebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

abstract public class EndCard {
    private final int width;
    private final int height;
    protected String clickTrackingUrl;
    /**
     * Holds only strings taken from the JSON array; the raw List is cast back to List<String> when
     * the beacons fire.
     */
    private final List creativeViewBeacons = new ArrayList();
    private SafeWebView webView;
    private EndcardClickListener clickListener;

    public EndCard(@NonNull JSONObject jsonObject) {
        // A missing width or height defaults to 0.
        width = jsonObject.optInt("width", 0);
        height = jsonObject.optInt("height", 0);
        JSONArray vast3CreativeViewTrakcings = jsonObject.optJSONArray("creativeViewBeacons");

        if (vast3CreativeViewTrakcings != null && vast3CreativeViewTrakcings.length() > 0) {
            // The try wraps the whole loop, so if getString throws, collection stops at that index
            // but the URLs already added are kept.
            try {
                for (int i = 0; i < vast3CreativeViewTrakcings.length(); i++) {
                    creativeViewBeacons.add(vast3CreativeViewTrakcings.getString(i));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Called by createView each time it builds a new view, so it must be able to run during a
     * subclass constructor.
     */
    abstract public String createMarkup();

    @Nullable
    static public EndCard createEndCard(@Nullable JSONObject endCardJson) {
        if (endCardJson == null) {
            return null;
        }

        String staticResourceUrl = endCardJson.optString("StaticResource");
        String htmlResource = endCardJson.optString("HTMLResource");
        String iFrameResource = endCardJson.optString("IFrameResource");

        EndCard endCard = null;

        if (staticResourceUrl.startsWith("https")) {
            endCard = new StaticEndCard(endCardJson);
        } else if (!htmlResource.isEmpty()) {
            endCard = new HtmlEndCard(endCardJson);
        } else if (!iFrameResource.isEmpty()) {
            endCard = new IFrameEndCard(endCardJson);
        }

        return endCard;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Does nothing when no view exists; afterwards getView returns null and createView will build
     * a new view.
     */
    public void close() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * A second call while a view exists returns early and keeps the first view, so the markup is
     * loaded once per view.
     */
    public void createView() {
        if (webView != null) {
            return;
        }

        webView = new SafeWebView(Controller.getInstance().getContext());

        WebSettings settings = this.webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setTextZoom(100);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);

        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setPadding(0, 0, 0, 0);

        this.webView.setWebViewClient(new ClickWebViewClient());
        // The base URL gives the inline markup an https origin against which relative URLs
        // resolve.
        this.webView.loadDataWithBaseURL("https://appsrv.adserver.example/srv", this.createMarkup(), "text/html", "utf-8", null);

        // The listener removes itself on the first attach, so re-attaching the same view sends no
        // duplicate beacons; a view rebuilt after close gets a new listener and fires them again.
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                for (String creativeView : (List<String>) creativeViewBeacons) {
                    AdUnit.callBeacon(creativeView);
                }
                v.removeOnAttachStateChangeListener(this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        // The view fills its parent; the width and height read from JSON are not applied here.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.webView.setLayoutParams(layoutParams);
    }


    /**
     * Null before createView, after close, and after an SSL error.
     */
    public View getView() {
        return webView;
    }

    /**
     * An inner class, so it reads clickTrackingUrl, clickListener and webView of the owning end
     * card.
     */
    public class ClickWebViewClient extends WebViewClient {
        private ClickWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleClick(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleClick(view, request.getUrl().toString());
        }

        /**
         * Returning true cancels the navigation, so the page keeps its markup. The tracking beacon
         * fires before the listener runs, even when no listener is set, and clickTrackingUrl is
         * passed as it is, including null.
         */
        private boolean handleClick(WebView view, String url) {
            AdUnit.callBeacon(clickTrackingUrl);
            if (clickListener != null) {
                clickListener.onClicked(url);
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
            webView = null;
        }
    }

    /**
     * Can be set after createView, because handleClick reads the field at click time.
     */
    public void setEndcardClickListener(EndcardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface EndcardClickListener {
        void onClicked(String url);
    }

}
