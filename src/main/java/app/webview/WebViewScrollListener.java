/*
 * On each scroll, works out which vertical slice of the widget lies inside the parent's bounds.
 * When that slice ends within 1000 px of the widget's bottom, it asks the page to load more. It
 * then reports the widget size and slice to the page. Widget and parent are both held weakly, and
 * the handler does nothing once either is gone, the widget is off screen, or scroll tracking is
 * off. The isLoading flag is set here and cleared by WebViewSetupTask in its non-zero mode, so a
 * second load cannot start while one is pending.
 */
package app.webview;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * listener for scroll events, loads more
 * widget html content when near bottom
 * */
public final class WebViewScrollListener implements ViewTreeObserver.OnScrollChangedListener
{

    /**
     * Both references must be assigned before the listener is registered; a null reference object
     * would throw on the first scroll.
     */
    public WeakReference webWidgetRef;
    public WeakReference parentRef;

    public final void onScrollChanged()
    {
        ViewGroup parent = (ViewGroup) parentRef.get();
        WebViewWidget webWidget = (WebViewWidget) webWidgetRef.get();
        if (parent != null && webWidget != null && webWidget.getLocalVisibleRect(new Rect()))
        {
            if (webWidget.scrollTrackingEnabled)
            {
                RectF webWidgetPos = WebViewWidget.getRectOnScreen(webWidget.webView);
                RectF parentPos = WebViewWidget.getRectOnScreen(parent);
                // coord1 is how far the parent's top sits below the widget's top, and it is
                // negative when the widget starts lower. coord2 is how far the widget's bottom
                // extends past the parent's bottom.
                float coord1 = parentPos.top - webWidgetPos.top;
                float coord2 = webWidgetPos.bottom - parentPos.bottom;
                int visibleHeight = parent.getMeasuredHeight();
                int partVisibleFrom;
                int partVisibleTo;
                // The widget starts below the parent's top, so the slice begins at 0. For example,
                // visibleHeight 800 and coord1 -200 give a slice of 0..600.
                if (coord1 < 0.0F)
                {
                    partVisibleFrom = 0;
                    partVisibleTo = visibleHeight + (int) coord1;
                }
                else if (coord2 < 0.0F)
                {
                    // The widget ends above the parent's bottom, so the slice ends at the widget's
                    // height. For example, height 2000, visibleHeight 800 and coord2 -300 give a
                    // slice of 1500..2000.
                    partVisibleTo = webWidget.getMeasuredHeight();
                    partVisibleFrom = partVisibleTo - (visibleHeight + (int) coord2);
                }
                else
                {
                    // The widget covers the whole parent, so the slice is the parent height
                    // shifted by coord1. For example, coord1 400 and visibleHeight 800 give
                    // 400..1200.
                    partVisibleFrom = (int) coord1;
                    partVisibleTo = partVisibleFrom + visibleHeight;
                }

                // if the visible part ends within 1000px of the widget's bottom, load more
                int bottomSpace = webWidget.getMeasuredHeight() - partVisibleTo;
                // A negative value means the visible range runs past the widget's end, so the end
                // is on screen and a load is triggered too.
                if (bottomSpace < 1000)
                {
                    if (webWidget.feedLoadCompleted)
                    {
                        Log.i("SFWebViewWidget", "load more - SKIPPED, feed load completed. " + webWidget.widgetId);
                    }
                    else if (!webWidget.isLoading)
                    {
                        // mark as loading until the load more completes
                        webWidget.isLoading = true;
                        Log.i("SFWebViewWidget", "load more ---->");

                        // The page is asked to load more, then after 500 ms to report its new
                        // height. Each call is guarded because the WebView may be null.
                        WebView webView = webWidget.webView;
                        if (webView != null)
                        {
                            webView.evaluateJavascript("OBR.viewHandler.loadMore(); true;", null);
                        }
                        WebView webView1 = webWidget.webView;
                        if (webView1 != null)
                        {
                            webView1.evaluateJavascript("setTimeout(function() {OBBridge.resizeHandler.getCurrentHeight();},500)", null);
                        }
                    }
                }

                // report the widget size and visible range to the page
                String doWidgetLayout = "OBBridge.viewHandler.setViewData(" + webWidget.getMeasuredWidth() + ", " + webWidget.getMeasuredHeight() + ", " + partVisibleFrom + ", " + partVisibleTo + ")";
                if (webWidget.webView != null)
                {
                    webWidget.webView.evaluateJavascript (doWidgetLayout, null);
                }
            }
        }
    }

}
