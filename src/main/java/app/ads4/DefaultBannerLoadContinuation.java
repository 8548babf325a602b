/*
 * Holds the resume point of a SASDefaultBannerAdapter load: each resumption records the incoming
 * value and calls the adapter's loadAd again with this object as its continuation.
 */
package app.ads4;

import com.callara.displaysdk.adadapter.SASDefaultBannerAdapter;
import com.google.firebase.messaging.y_2;

import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl;
import errors.AdLoadException;

public final class DefaultBannerLoadContinuation extends ContinuationImpl {
    public final SASDefaultBannerAdapter adapter;
    public Object state;
    public Object result;
    public int suspendFlags;
    public SASDefaultBannerAdapter bannerAdapter;
    public SASDefaultBannerAdapter bannerAdapterRef;

    public DefaultBannerLoadContinuation(SASDefaultBannerAdapter adapter, Continuation2 completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws y_2, AdLoadException {
        this.result = $result;
        // Sets the sign bit while keeping the low bits, so a flag value of 2 becomes -2147483646;
        // repeating the OR changes nothing.
        suspendFlags |= Integer.MIN_VALUE;
        return adapter.loadAd(null, null, null, null, null, null, null, this);
    }
}
