/*
 * Tracks a SASMediationBannerAdapterWrapper load; each resumption saves the value and calls the
 * wrapper's loadAd again with this continuation.
 */
package app.ads4;

import com.callara.displaysdk.adadapter.SASMediationBannerAdapterWrapper;

import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl;

public final class MediationBannerLoadContinuation extends ContinuationImpl {
    public final SASMediationBannerAdapterWrapper wrapper;
    public Object result;
    public int suspendFlags;
    public SASMediationBannerAdapterWrapper wrapperRef;

    public MediationBannerLoadContinuation(SASMediationBannerAdapterWrapper wrapper, Continuation2 completion) {
        super(completion);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        suspendFlags |= Integer.MIN_VALUE;
        return wrapper.loadAd(null, null, null, null, null, null, null, this);
    }
}
