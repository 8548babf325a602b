/*
 * Captures a WebView.HitTestResult with a selector and, when invoked, hands it to one of three
 * static methods of InAppMessageHtmlBaseView$messageWebView$7, returning what that method returns.
 */
package app.functions;

import android.webkit.WebView;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.jvm.functions.Function0;

/** Zero-argument function that passes a hit test result to the call chosen by {@code id}. */
public final class HitTestResultFunction implements Function0 {
    public final int id;

    public final WebView.HitTestResult hitTestResult;

    public HitTestResultFunction(WebView.HitTestResult hitTestResult, int i) {
        this.id = i;
        this.hitTestResult = hitTestResult;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 are matched; every other value, for example 2 or 9, calls c.
        switch (id) {
            case 0: return InAppMessageHtmlBaseView$messageWebView$7.d(this.hitTestResult);
            case 1: return InAppMessageHtmlBaseView$messageWebView$7.e(this.hitTestResult);
            default: return InAppMessageHtmlBaseView$messageWebView$7.c(this.hitTestResult);
        }
    }
}
