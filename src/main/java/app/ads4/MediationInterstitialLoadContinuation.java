/*
 * Keeps a SASMediationInterstitialAdapterWrapper load resumable: invokeSuspend stores the incoming
 * value, sets the sign bit of suspendFlags and returns the wrapper's loadAd result.
 */
package app.ads4;

import com.callara.displaysdk.adadapter.SASMediationInterstitialAdapterWrapper;

import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl;

public final class MediationInterstitialLoadContinuation extends ContinuationImpl {
    public final SASMediationInterstitialAdapterWrapper wrapper;
    public Object result;
    public int suspendFlags;
    public SASMediationInterstitialAdapterWrapper wrapperRef;

    public MediationInterstitialLoadContinuation(SASMediationInterstitialAdapterWrapper wrapper, Continuation2 completion) {
        super(completion);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR is idempotent: a value already negative from this bit, such as -2147483647, stays
        // the same.
        suspendFlags |= Integer.MIN_VALUE;
        return wrapper.loadAd(null, null, null, null, null, null, null, this);
    }
}
