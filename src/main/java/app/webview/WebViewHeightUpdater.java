/*
 * Runnable that sets the widget's WebView height from a value in density-independent units,
 * converted to pixels. It does nothing when the widget's height is locked.
 */
package app.webview;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public final class WebViewHeightUpdater implements Runnable
{

    public final StickyLayoutListener bridge;
    public final Context context;
    public final float height;

    public WebViewHeightUpdater(StickyLayoutListener bridge, Context context, float height)
    {
        this.bridge = bridge;
        this.context = context;
        this.height = height;
    }

    public final void run()
    {
        StickyLayoutListener bridge = this.bridge;
        Object delegate = WebViewWidget.getHeightDelegateWeakReference().get();
        // The extra height defaults to 50 units and drops to 0 whenever a height delegate is
        // present.
        int bottomPadding = 50;
        WebViewWidget widget = bridge.widget;
        if (delegate != null)
        {
            ((ErrorTypeKind) WebViewWidget.getHeightDelegateWeakReference().get()).getClass();
            bottomPadding = 0;
            Log.i("SFWebViewWidget", "Using delegate - bottomPaddingForWidget: " + bottomPadding + ", " + bridge.widgetId);
        }

        if (!widget.heightLocked)
        {
            ViewGroup.LayoutParams layoutParams = widget.webView.getLayoutParams();
            // For example, height 300, no delegate and density 2.0 give (300 + 50) × 2 = 700 px;
            // with a delegate the result is 600 px. The int cast drops any fraction.
            layoutParams.height = (int)((this.height + bottomPadding) * this.context.getResources().getDisplayMetrics().density);
            widget.webView.requestLayout();
        }
    }


}
