/*
 * Holds the arguments of an ad request and issues it on a U0 object when a is called, returning
 * that call's result. It mirrors AdRequestFunction but calls the four-argument overloads, with no
 * l0_2 value supplied.
 */
package app.feedad.callbacks;

import android.content.Context;

import com.zalnenor.android.InterstitialAdRequestListener;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.min.H4;
import com.zalnenor.android.min.U0;

public final class InitialLoadJob implements H4 {
    public final int kind;
    public final U0 target;
    public final Context context;
    public final String key;
    public final RequestOptions options;
    public final Object listener;

    public InitialLoadJob(U0 feedAdManager, Context context, String str, Object obj, RequestOptions requestOptions, int i) {
        this.kind = i;
        this.target = feedAdManager;
        this.context = context;
        this.key = str;
        this.listener = obj;
        this.options = requestOptions;
    }

    @Override // com.zalnenor.android.min.H4
    public final Object a() {
        // Kind 0 casts the stored listener to StandaloneAdRequestListener and any other kind casts
        // it to InterstitialAdRequestListener. The cast throws ClassCastException when the
        // listener does not match the kind.
        switch (this.kind) {
            case 0:
                return this.target.a(this.context, this.key, (StandaloneAdRequestListener) this.listener, this.options);
            default:
                return this.target.a(this.context, this.key, (InterstitialAdRequestListener) this.listener, this.options);
        }
    }
}
