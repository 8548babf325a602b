/*
 * Holds a web error's code, description and URL until a callback is available, then reports them:
 * kind 0 goes through a static BaseWebViewClient helper, and any other kind calls onGeneralError
 * directly.
 */
package app.callbacks;

import com.smaato.sdk.core.browser.BrowserModel$Callback;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class GeneralErrorConsumer implements Consumer
{
    public final int kind;
    public final int errorCode;
    public final String description;
    public final String url;

    /**
     * The code comes first and the kind second, the reverse of the field order;
     * WebViewClientAdapter passes kind 1 to reach the direct branch.
     */
    public GeneralErrorConsumer(int code, int kind, String description, String url)
    {
        this.kind = kind;
        errorCode = code;
        this.description = description;
        this.url = url;
    }

    @Override
    public final void accept(Object str)
    {
        switch (kind)
        {
            case 0:
                BaseWebViewClient.d(errorCode, this.description, this.url, (BaseWebViewClient.WebViewClientCallback) str);
                break;
            default:
                ((BrowserModel$Callback) str).onGeneralError(errorCode, this.description, this.url);
                break;
        }
    }
}
