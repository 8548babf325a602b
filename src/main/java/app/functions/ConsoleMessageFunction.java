/*
 * Wraps one ConsoleMessage and a selector so that the matching Braze handler can be called later
 * with no arguments; invoke returns that handler's result unchanged.
 */
package app.functions;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.jvm.functions.Function0;

/** Zero-argument function that passes a console message to the call chosen by {@code id}. */
public final class ConsoleMessageFunction implements Function0 {
    public final int id;
    public final ConsoleMessage consoleMessage;

    public ConsoleMessageFunction(ConsoleMessage consoleMessage, int i) {
        this.id = i;
        this.consoleMessage = consoleMessage;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the InAppMessageHtmlBaseView path; any other id, such as 1 or -1, goes to
        // BrazeWebViewActivity.
        switch (id) {
            case 0: return InAppMessageHtmlBaseView$messageWebView$7.f(this.consoleMessage);
            default: return BrazeWebViewActivity$createWebChromeClient$1.a(this.consoleMessage);
        }
    }
}
