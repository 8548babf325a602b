/*
 * Continuation that holds the saved state of a suspending SASBannerView.c call. Resuming it
 * records the result and calls c again, passing itself.
 */
package ad.sas;

import com.callara.displaysdk.ad.banner.SASBannerView;

import adsession.AdSessionBase;

import continuations.ContinuationImpl;

public final class BannerSuspendContinuation extends ContinuationImpl {
    public BannerSuspendContinuation(SASBannerView banner, ContinuationImpl continuation) {
        super(continuation);
        this.banner = banner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the continuation as being resumed
        this.label |= 0x80000000;
        return SASBannerView.c(banner, null, this);
    }

    public Object loadResult;
    public int label;

    public Object result;
    public final SASBannerView banner;
    public AdSessionBase controller;
}
