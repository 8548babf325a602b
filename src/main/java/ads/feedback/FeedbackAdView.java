/*
 * Ad view layout that only stores two no-argument callbacks, one for the send-feedback button and
 * one for the why-this-ad button; nothing in this class invokes them, so other code sets and reads
 * them through the accessors.
 */
package ads.feedback;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class FeedbackAdView extends LinearLayout {
    /**
     * Both handlers are null until a setter runs, so readers must handle a missing callback.
     */
    public Function0 sendFeedbackHandler;
    public Function0 whyThisAdHandler;

    public final Function0 getSendFeedbackButtonClickedHandler() {
        return this.sendFeedbackHandler;
    }

    public final Function0 getWhyThisAdButtonClickedHandler() {
        return this.whyThisAdHandler;
    }

    public final void setSendFeedbackButtonClickedHandler(Function0 handler) {
        this.sendFeedbackHandler = handler;
    }

    public final void setWhyThisAdButtonClickedHandler(Function0 handler) {
        this.whyThisAdHandler = handler;
    }

    public FeedbackAdView(Context context) {
        super(context);
    }

}
