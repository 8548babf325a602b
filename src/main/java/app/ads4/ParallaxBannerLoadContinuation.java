/*
 * Saves a SASParallaxBannerAdapter load in progress, with room for a Context and an
 * AdAuctionConfig alongside three adapter references; resuming calls the adapter's loadAd again
 * through this object.
 */
package app.ads4;

import android.content.Context;

import com.callara.displaysdk.adadapter.SASParallaxBannerAdapter;
import com.google.firebase.messaging.y_2;

import ads.feedback.AdAuctionConfig;
import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl;
import errors.AdLoadException;

public final class ParallaxBannerLoadContinuation extends ContinuationImpl {
    public final SASParallaxBannerAdapter adapter;
    public SASParallaxBannerAdapter loadingAdapter;
    public SASParallaxBannerAdapter parallaxAdapter;
    public Object state;
    public int suspendFlags;
    public Object result;
    public SASParallaxBannerAdapter parallaxAdapterRef;
    public Context context;
    public AdAuctionConfig config;

    public ParallaxBannerLoadContinuation(SASParallaxBannerAdapter adapter, Continuation2 completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws y_2, AdLoadException {
        this.result = $result;
        suspendFlags |= Integer.MIN_VALUE;
        // Null for every input but the continuation, so the call receives no other data.
        return adapter.loadAd(null, null, null, null, null, null, null, this);
    }
}
