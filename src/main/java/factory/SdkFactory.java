/*
 * Zero-argument factory whose index, fixed in the constructor, picks one of 30 branches in invoke.
 * Each branch either calls a static library method or builds an object, and returns the result, so
 * one instance keeps producing from the same source. Indices 0 to 28 each have their own branch.
 * Every other int, negative ones included, takes the default branch.
 */
package factory;

import com.braze.models.response.m;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class SdkFactory implements Function0 {
    public SdkFactory(int i) {
        this.index = i;
    }

    /**
     * Not range-checked: values outside 0 to 28 do not fail but fall through to the default.
     */
    public final int index;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultInAppMessageModalViewFactory.a();
            case 1:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 2:
                // Builds a new OkHttpClient with default settings on every call. Two invocations
                // therefore return distinct clients, each with its own connection pool.
                return new OkHttpClient.Builder().build();
            case 3:
                // Cases 3 to 11 call static methods of m in non-alphabetical letter order. Callers
                // rely on the case number, not on the method letter.
                return m.d();
            case 4:
                return m.i();
            case 5:
                return m.h();
            case 6:
                return m.f();
            case 7:
                return m.e();
            case 8:
                return m.b();
            case 9:
                return m.c();
            case 10:
                return m.a();
            case 11:
                return m.g();
            case 12:
                return DefaultInAppMessageViewLifecycleListener.a();
            case 13:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 14:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 15:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 16:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 17:
                return DefaultInAppMessageViewLifecycleListener.g();
            case 18:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 19:
                return DefaultInAppMessageViewLifecycleListener.l();
            case 20:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 21:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 22:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 23:
                return DefaultInAppMessageViewLifecycleListener.k();
            case 24:
                return DefaultInAppMessageWebViewClientListener.f();
            case 25:
                return DefaultInAppMessageWebViewClientListener.c();
            case 26:
                return DefaultInAppMessageWebViewClientListener.g();
            case 27:
                return DefaultInAppMessageWebViewClientListener.k();
            case 28:
                return DefaultInAppMessageWebViewClientListener.h();
            // Reached for 29 and above and for negatives. For example, new SdkFactory(-1).invoke()
            // returns DefaultInAppMessageWebViewClientListener.i().
            default:
                return DefaultInAppMessageWebViewClientListener.i();
        }
    }
}
