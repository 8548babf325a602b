/*
 * Holds the views and resize geometry for an MRAID ad and handles two actions: pushing a resize
 * update to the UI thread and reporting a resize failure. The web view, modal view and ad
 * container are read from the host once in the constructor, so replacing them on the host later
 * does not reach this object.
 */
package app.ui.overlay;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.brand.AdViewManager;
import app.container.AdBrandingView;
import app.container.AdContainerView;
import mraid.MraidWebView;
import adlogging.LogLevel;
import adlogging.LogTags;
import errorkinds.ErrorTypeKind;
import adutil.AdUtils;

import java.util.HashMap;

public final class ResizeHandler {

    public final AdViewManager host;
    public final MraidWebView mraidView;
    public final AdContainerView resizeHost;
    public final AdBrandingView resizeDispatcher;
    public ErrorTypeKind bridge;

    public boolean resizing = false;
    public int targetWidth;
    public int targetHeight;
    public int offsetX;
    public int offsetY;
    public int closeRegion;
    public RelativeLayout resizeContainer;
    public ViewGroup rootView;
    public int maxHeight;
    public int maxWidth;
    public final int[] location;
    public int width;
    public int height;

    public ResizeHandler(AdViewManager host, ErrorTypeKind bridge) {
        this.host = host;
        this.bridge = bridge;
        this.mraidView = host.webView;
        this.resizeHost = host.modalView;
        this.resizeDispatcher = host.adContainer;
        this.location = new int[]{0, 0};
    }

    public final void postResizeUpdate() {
        // The update is skipped without notice unless the host's viewability tracker, the three
        // captured views and resizeContainer are all set; resizeContainer starts null, so it must
        // be assigned before any update can run.
        if (host.viewabilityTracker != null && resizeHost != null && resizeContainer != null
                && mraidView != null && resizeDispatcher != null) {
            host.getActivity().runOnUiThread(new OverlayTask(this, 1));
        }
    }

    public final void reportResizeError(String msg) {
        MraidWebView webView = mraidView;
        if (webView != null) {
            webView.fireError(msg, "initResize");
        }
        HashMap TAGS = LogTags.cache;
        AdUtils.reportEvent(4, "ResizeHandler", "MraidExpandFailed Error: ".concat(msg), LogLevel.NOTICE, "initResize", host);
    }
}
