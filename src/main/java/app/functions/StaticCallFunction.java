/*
 * Defers one of thirty static calls on Braze in-app message view classes and com.braze.requests
 * classes until invoke, picking it by the id fixed at construction. The object keeps no other
 * state, so each invoke repeats the same call and returns its result unchanged.
 */
package app.functions;

import com.braze.requests.d_2;
import com.braze.requests.e_2;
import com.braze.requests.f_2;
import com.braze.requests.g_2;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

import kotlin.jvm.functions.Function0;

/** Zero-argument function that runs one of several static calls, chosen by {@code id}. */
public final class StaticCallFunction implements Function0 {
    public final int id;

    /**
     * No range check is made here; an out-of-range id is only resolved in invoke.
     */
    public StaticCallFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 7 call InAppMessageHtmlBaseView and its $messageWebView$7 class, 8 to 13 the
        // other message views, 14 to 23 a_2 and b_2, and 24 to 28 d_2, e_2 and f_2.
        switch (id) {
            case 0: return InAppMessageHtmlBaseView.i();
            case 1: return InAppMessageHtmlBaseView.a();
            case 2: return InAppMessageHtmlBaseView.f();
            case 3: return InAppMessageHtmlBaseView.g();
            case 4: return InAppMessageHtmlBaseView.e();
            case 5: return InAppMessageHtmlBaseView.h();
            case 6: return InAppMessageHtmlBaseView$messageWebView$7.b();
            case 7: return InAppMessageHtmlBaseView$messageWebView$7.a();
            case 8: return InAppMessageImageView.a();
            case 9: return InAppMessageImageView.b();
            case 10: return InAppMessageImmersiveBaseView.d();
            case 11: return InAppMessageImmersiveBaseView.e();
            case 12: return InAppMessageModalView.g();
            case 13: return InAppMessageSlideupView.a();
            case 14: return com.braze.requests.a_2.m();
            case 15: return com.braze.requests.a_2.g();
            case 16: return com.braze.requests.a_2.l();
            case 17: return com.braze.requests.b_2.d();
            case 18: return com.braze.requests.b_2.g();
            case 19: return com.braze.requests.b_2.h();
            case 20: return com.braze.requests.b_2.i();
            case 21: return com.braze.requests.b_2.j();
            case 22: return com.braze.requests.b_2.k();
            case 23: return com.braze.requests.b_2.f();
            case 24: return d_2.d();
            case 25: return d_2.b();
            case 26: return e_2.l();
            case 27: return f_2.l();
            case 28: return f_2.m();
            // Reached by 29 and by any id outside 0 to 28, including negatives, so a mistyped id
            // silently runs g_2.l.
            default: return g_2.l();
        }
    }
}
