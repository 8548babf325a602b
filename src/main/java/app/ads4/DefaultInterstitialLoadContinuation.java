/*
 * Keeps a SASDefaultInterstitialAdapter load in progress, with fields for a Context and a
 * Function3 listener; resuming it calls the adapter's loadAd again through this continuation.
 */
package app.ads4;

import android.content.Context;

import com.callara.displaysdk.adadapter.SASDefaultInterstitialAdapter;
import com.google.firebase.messaging.y_2;

import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl;
import errors.AdLoadException;

public final class DefaultInterstitialLoadContinuation extends ContinuationImpl {
    public final SASDefaultInterstitialAdapter adapter;
    public Context context;
    public callbacks.Function3 listener;
    public SASDefaultInterstitialAdapter interstitialAdapter;
    public int suspendFlags;
    public Object result;
    public SASDefaultInterstitialAdapter interstitialAdapterRef;
    public Object state;

    public DefaultInterstitialLoadContinuation(SASDefaultInterstitialAdapter adapter, Continuation2 completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws y_2, AdLoadException {
        this.result = $result;
        // ORing Integer.MIN_VALUE only adds the top bit: 0 becomes -2147483648 and 1 becomes
        // -2147483647, with the lower bits intact.
        suspendFlags |= Integer.MIN_VALUE;
        // All seven leading arguments are null, so this continuation is the only data the call
        // receives.
        return adapter.loadAd(null, null, null, null, null, null, null, this);
    }
}
