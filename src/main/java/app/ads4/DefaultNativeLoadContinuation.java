/*
 * Carries a SASDefaultNativeAdAdapter load across suspension; invokeSuspend puts the resume value
 * into result2, not result, and re-enters the adapter's loadAd with itself.
 */
package app.ads4;

import com.callara.displaysdk.adadapter.SASDefaultNativeAdAdapter;
import com.google.firebase.messaging.y_2;

import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl;
import errors.AdLoadException;

public final class DefaultNativeLoadContinuation extends ContinuationImpl {
    public final SASDefaultNativeAdAdapter adapter;
    public Object result2;
    public int suspendFlags;
    public SASDefaultNativeAdAdapter nativeAdapter;
    public Object result;
    public SASDefaultNativeAdAdapter nativeAdapterRef;

    public DefaultNativeLoadContinuation(SASDefaultNativeAdAdapter adapter, Continuation2 completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws y_2, AdLoadException {
        this.result2 = $result;
        // Makes the flags negative by ORing in the sign bit, so 3 becomes -2147483645 while the
        // low bits survive.
        suspendFlags |= Integer.MIN_VALUE;
        return adapter.loadAd(null, null, null, null, null, null, null, this);
    }
}
