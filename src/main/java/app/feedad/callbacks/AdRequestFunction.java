/*
 * Binds the arguments of an ad request on a U0 object and finishes the call when a l0_2 value
 * arrives through a. Kind 0 treats the stored listener as a StandaloneAdRequestListener. Any other
 * kind treats it as an InterstitialAdRequestListener, and the cast throws ClassCastException if
 * the listener is the other sort.
 */
package app.feedad.callbacks;

import android.content.Context;

import com.zalnenor.android.InterstitialAdRequestListener;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.min.F4;
import com.zalnenor.android.min.U0;
import com.zalnenor.android.min.l0_2;

public final class AdRequestFunction implements F4 {
    public final int kind;
    public final U0 target;
    public final Context context;
    public final String key;
    public final RequestOptions options;
    /**
     * Typed as Object so that one instance can carry either listener type. The kind decides which
     * cast is applied when the call is made.
     */
    public final Object listener;

    public AdRequestFunction(U0 feedAdManager, Context context, String str, Object obj, RequestOptions requestOptions, int i) {
        this.kind = i;
        this.target = feedAdManager;
        this.context = context;
        this.key = str;
        this.listener = obj;
        this.options = requestOptions;
    }

    @Override // com.zalnenor.android.min.F4
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.a(this.context, this.key, (StandaloneAdRequestListener) this.listener, this.options, (l0_2) obj);
            default:
                return this.target.a(this.context, this.key, (InterstitialAdRequestListener) this.listener, this.options, (l0_2) obj);
        }
    }
}
