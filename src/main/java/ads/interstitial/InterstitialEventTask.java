/*
 * Delivers one interstitial ad event to the listener held weakly by the handler. The int event
 * given at construction is mapped by EventMapper.ordinal to a case, and each case calls the
 * matching listener callbacks. Failure cases report either a no-fill or a network error code.
 */
package ads.interstitial;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.CriteoInterstitial;
import com.criteo.publisher.CriteoInterstitialAdListener;
import com.criteo.publisher.d0_2;

import java.lang.ref.WeakReference;

import mapping.EventMapper;

public final class InterstitialEventTask extends d0_2 {

    public final InterstitialAdHandler bridge;

    public final int event;

    @Override
    public final void a() {
        InterstitialAdHandler bridge = this.bridge;
        // A weak reference lets the listener be collected; once it is gone, a() does nothing and
        // the event is dropped.
        CriteoInterstitialAdListener adListener =
                (CriteoInterstitialAdListener) ((WeakReference) bridge.listenerRef).get();
        if (adListener != null) {
            switch (EventMapper.ordinal(this.event)) {
                case 0:
                    adListener.onAdReceived((CriteoInterstitial) bridge.interstitial);
                    return;
                case 1:
                    adListener.onAdFailedToReceive(CriteoErrorCode.ERROR_CODE_NO_FILL);
                    return;
                case 2:
                    adListener.onAdFailedToReceive(CriteoErrorCode.ERROR_CODE_NETWORK_ERROR);
                    return;
                case 3:
                    // A click always reports clicked and then left-application, in that order, as
                    // one event.
                    adListener.onAdClicked();
                    adListener.onAdLeftApplication();
                    return;
                case 4:
                    adListener.onAdClosed();
                    return;
                case 5:
                    adListener.onAdOpened();
                    return;
                // Any other mapped value is ignored without notifying the listener.
                default:
                    return;
            }
        }
    }

    public InterstitialEventTask(InterstitialAdHandler interstitialAdHandler, int i) {
        this.bridge = interstitialAdHandler;
        this.event = i;
    }
}
