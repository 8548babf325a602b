/*
 * Turns lifecycle events of a SASDefaultInterstitialAdapter into state changes on that adapter and
 * notifications to its listener. Each callback writes the adapter's AdState first. Then, if a
 * listener is set, it casts the listener to SASInterstitialManager and either posts a ListenerTask
 * or calls that manager directly.
 */
package app.ads4;

import com.callara.displaysdk.ad.interstitial.SASInterstitialManager;
import com.callara.displaysdk.adadapter.SASDefaultInterstitialAdapter;
import com.callara.displaysdk.exception.SASException;

import ads.mediation.AdState;
import lifecycle.AdLifecycleListener;
import listeners.ListenerTask;
import logging.RemoteLoggerImpl;

/**
 * {@link AdLifecycleListener} that updates the interstitial adapter's state and
 * forwards lifecycle events to its {@link InterstitialAdapterListener}.
 */
public final class InterstitialLifecycleListener implements AdLifecycleListener {
    public final SASDefaultInterstitialAdapter adapter;

    public InterstitialLifecycleListener(SASDefaultInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onShown() {
        adapter.g = AdState.SHOWING;
        // The null check guards the cast; when set, adapter.i must be a RemoteLoggerImpl, or the
        // cast throws ClassCastException.
        if (adapter.i != null) {
            ((RemoteLoggerImpl) adapter.i).onAdShown();
        }
        InterstitialAdapterListener listener = adapter.getInterstitialAdapterListener();
        if (listener != null) {
            // A listener that is not a SASInterstitialManager makes this cast throw
            // ClassCastException.
            SASInterstitialManager manager = (SASInterstitialManager) listener;

            manager.f.post(new ListenerTask(manager, 5));
        }
    }

    @Override
    public final void onNotAvailable() {
        adapter.g = AdState.NOT_AVAILABLE;
        InterstitialAdapterListener listener = adapter.getInterstitialAdapterListener();
        if (listener != null) {
            SASInterstitialManager manager = (SASInterstitialManager) listener;
            
            manager.f.post(new ListenerTask(manager, 4));
            
            // manager.e is destroyed only when present and then always cleared, so a repeated
            // notification skips onDestroy.
            if (manager.e != null) {
                manager.e.onDestroy();
            }
            manager.e = null;
        }
        // Cleared even when no listener is set.
        adapter.e = null;
    }

    @Override
    public final void onFailure(SASException exception) {
        adapter.g = AdState.NOT_AVAILABLE;
        InterstitialAdapterListener listener = adapter.getInterstitialAdapterListener();
        if (listener != null) {
            SASInterstitialManager manager = (SASInterstitialManager) listener;

            // Unlike onNotAvailable, a failure leaves adapter.e and manager.e as they are and
            // hands the exception to manager.d.
            manager.d(exception);
        }
    }
}
