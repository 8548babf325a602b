package com.tappx.ad;

import android.app.Activity;
import android.content.Context;

import com.tappx.internal.sdk.android.mediation.google.GoogleInterstitialLoader;

/**
 * This Adapter allows to load and show interstitial ads through a {@link GoogleInterstitialLoader}.
 *
 * If the context is not an {@link Activity}, the listener is notified with {@link AdErrorCode#NO_FILL}.
 * */
public class GoogleInterstitialAdapter extends AdEvents2 {
        /**
         * Loading works only from an Activity context; otherwise NO_FILL is reported and no loader
         * exists.
         */
        private AdEventListener2 listener;
        private AdSettings adConfig;
        private final GoogleLoaderFactory loaderFactory;
        private GoogleInterstitialLoader loader;

        /**
         * Constructor for the  Interstitial Adapter
         *
         * @param dispatcher The associated {@link EventDispatcher}.
         */
        public GoogleInterstitialAdapter(EventDispatcher dispatcher, GoogleLoaderFactory loaderFactory) {
            super(dispatcher);
            this.loaderFactory = loaderFactory;
        }

    /**
     * Both accessors return the values from the latest load, or null before any load.
     */
    public static AdEventListener2 getListener(GoogleInterstitialAdapter adapter) {
        return adapter.listener;
    }

    public static AdSettings getAdConfig(GoogleInterstitialAdapter adapter) {
        return adapter.adConfig;
    }

    @Override
    public void load(Context context, AdEventListener2 listener, AdConfig config) {
        load(context, listener, (AdSettings) config);
    }

    public void load(Context context, AdEventListener2 listener, AdSettings config) {
        /** Retrieve the adUnit id to load the ad **/
        this.listener = listener;
        String adUnit = config.getAdUnitId();
        this.adConfig = config;

        if(!(context instanceof Activity)){
            listener.onError(AdErrorCode.NO_FILL);
            return;
        }

        // Each load replaces the loader; show and destroy only reach the latest one.
        loader = loaderFactory.create();
        loader.load((Activity)context,adUnit,new InterstitialListenerAdapter(this));
    }

    @Override
    public long getTimeout(AdConfig config) {
        return this.getTimeout((AdSettings)config);
    }

    /**
     * A positive config.getTimeout() is used as the timeout as is; 0 or negative defers to the base
     * class.
     */
    public long getTimeout(AdSettings config) {
        long newTimeout = (long)config.getTimeout();
        return newTimeout > 0L?newTimeout:super.getTimeout(config);
    }

    @Override
    public void destroy() {
        // Does nothing until a load from an Activity has created a loader.
        if(loader != null) loader.destroy();
    }

    @Override
    public void show() {
        if(loader != null) loader.show();
    }

    /**
     * Each adapter it creates shares this dispatcher and loader factory.
     */
    public static class GoogleInterstitialAdapterFactory implements AdEvents2Factory {
        private final EventDispatcher dispatcher;
        private final GoogleLoaderFactory loaderFactory;

        public GoogleInterstitialAdapterFactory(EventDispatcher dispatcher, GoogleLoaderFactory loaderFactory) {
            this.dispatcher = dispatcher;
            this.loaderFactory = loaderFactory;
        }

        @Override
        public AdEvents2 createAdapter() {
            return new GoogleInterstitialAdapter(this.dispatcher,this.loaderFactory);
        }

        @Override
        public boolean supports(AdConfig config) {
            return config instanceof AdSettings;
        }
    }
}
