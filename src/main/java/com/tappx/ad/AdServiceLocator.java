/*
 * Process-wide entry point that builds the shared app services from a context and assembles a
 * request pipeline from four steps, each wired to the shared event dispatcher.
 */
package com.tappx.ad;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdServiceLocator {
    private final AppServices services;

    private static volatile AdServiceLocator instance;

    /**
     * Uses double-checked locking on a volatile field. Only the first call's context builds the
     * instance, and later contexts are ignored.
     */
    public static AdServiceLocator getInstance(Context context) {
        if (instance == null) {
            synchronized (AdServiceLocator.class) {
                if (instance == null) {
                    instance = new AdServiceLocator(context);
                }

            }
        }
        return instance;
    }

    private AdRequestFactory2 getSettings() {
        return services.getAdRequestFactory();
    }

    public AdServiceLocator(Context context) {
        services = AppServices.create(context);
    }

    private EventDispatcher getDispatcher() {
        return services.getEventDispatcher();
    }

    /**
     * Builds new step objects on each call, in a fixed order that ChainPipeline receives as given.
     */
    private List createHandlers() {
        List list = new ArrayList();
        list.add(new ActionFactories.PrimaryActionStep(getDispatcher()));
        list.add(new SessionFactories.SessionStep(getDispatcher(), getSettings()));
        list.add(new GoogleInterstitialAdapter.GoogleInterstitialAdapterFactory(getDispatcher(), services.getConfigRepository()));
        list.add(new ReportFactories.ReportStep(getDispatcher()));
        return list;
    }

    public Pipeline createPipeline() {
        return new ChainPipeline(createHandlers());
    }
}
