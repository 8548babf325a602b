/*
 * Forwards ad loads straight to the wrapped listener, but passes errors on only while the gate's
 * value is true, read under a lock on the GatedRunner. notifyError skips the gate and always
 * forwards, so callers holding the wrapper can report an error regardless of the gate.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.InterstitialAdPresenter;
import com.zalnenor.android.InterstitialAdRequestListener;

public final class ListenerWrapper implements InterstitialAdRequestListener
{
    public final GatedRunner lock;
    public final InterstitialAdRequestListener listener;
    
    public ListenerWrapper(final InterstitialAdRequestListener listener) {
        this.lock = GatedRunner.create();
        this.listener = listener;
    }
    
    public final void notifyError(final FeedAdError adError) {
        this.listener.onError(adError);
    }
    
    @Override
    public final void onAdLoaded(final InterstitialAdPresenter adPresenter) {
        this.listener.onAdLoaded(adPresenter);
    }
    
    @Override
    public final void onError(final FeedAdError feedAdError) {
        synchronized (this.lock) {
            if (((Boolean)this.lock.gate.get())) {
                this.notifyError(feedAdError);
            }
        }
    }
}
