package com.tappx.ad;

import android.content.Context;

/**
 * This Adapter allows to load ads using the Interstitial API.
 *
 * If the ad can not be loaded, the listener is notified with {@link AdErrorCode#NO_FILL}.
 * */
public class InterstitialAdapter extends Adapter {
    /**
     * These fields hold the values from the latest load; the listener in the catch below is the
     * parameter, not this field.
     */
    private AdSettings adConfig;
    private Interstitial interstitial;
    private AdapterListener listener;

    public InterstitialAdapter(EventDispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * Returns null until load has been called on this adapter.
     */
    public static AdSettings getAdConfig(InterstitialAdapter adapter) {
        return adapter.adConfig;
    }

    @Override
    public void load(Context context, AdapterListener listener, AdConfig config) {
        // The cast throws ClassCastException for any other AdConfig; the factory's supports check
        // only accepts AdSettings.
        load(context,listener,(AdSettings)config);
    }

    public void load(Context context, AdapterListener listener, AdSettings config) {
        Logger.debug("7qjY7245E0dfSy30XptPQ/SJdTfZfiiWf+eZ42wqMQY");
        this.listener = listener;
        this.adConfig = config;

        String adUnit = config.getAdUnitId();
        int height = config.getHeight();
        // Width is read nowhere here; only height and timeout reach configure.
        int timeout = config.getTimeout();

        try {
            interstitial = Interstitial.Manager.getInstance(context);
            interstitial.configure(adUnit,height,timeout);
            interstitial.setListeners(listener,new InterstitialEventListener(this));
            interstitial.loadAd();
        } catch (NoClassDefFoundError | Exception e) {
            /** The idea here is to catch any kind of exception in case some entity is not being able to be instantiated**/
            e.printStackTrace();
            /** Return an error for the Developer in case something occurs **/
            listener.onError(AdErrorCode.NO_FILL);
        }

    }

    @Override
    public void destroy() {
        // Nothing to release when load never got an Interstitial instance.
        if (interstitial != null) {
            // This runs outside the try, so only the listener detach and destroy have their
            // exceptions swallowed.
            ViewUtils.release(interstitial.getHost());
            try {
                /**
                 * Detach the listeners from the component to avoid memory leaks.
                 * */
                interstitial.setListeners(null, null);
                interstitial.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Creates one adapter per call, all sharing the same dispatcher.
     */
    public static final class InterstitialAdapterFactory implements AdapterFactory {
        private final EventDispatcher dispatcher;

        public InterstitialAdapterFactory(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public Adapter createAdapter() {
            return new InterstitialAdapter(this.dispatcher);
        }

        @Override
        public boolean supports(AdConfig config) {
            return config instanceof AdSettings;
        }
    }
}
