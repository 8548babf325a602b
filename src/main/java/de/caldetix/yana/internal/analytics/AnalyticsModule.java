/*
 * Supplies the app's analytics objects as singletons. Most methods return the instance they
 * receive under an interface or sink type. The Adjust analytics, the Comscore session provider,
 * the attribute factory, the Snowplow config and the environment context are constructed here. The
 * Snowplow tracker is created by its controller provider.
 */
package de.caldetix.yana.internal.analytics;

import android.content.Context;

import com.snowplowanalytics.snowplow.controller.TrackerController;

import de.caldetix.yana.adjust.Factory;
import de.caldetix.yana.adjust.IAdjust;
import de.caldetix.yana.adjust.IAdjustAnalytics;
import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.analytics.EventsAnalyticsProxy;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.audiance.ComscoreSessionProvider;
import de.caldetix.yana.audiance.IComscoreSessionProvider;
import de.caldetix.yana.audiance.infonline.IInfonlineSessionProxy;
import de.caldetix.yana.audiance.infonline.InfonlineSessionProxy;
import de.caldetix.yana.firebase.analytics.FirebaseAnalytics;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.snowplow.SnowplowConfig;
import de.caldetix.yana.snowplow.SnowplowEnvironmentContext;
import de.caldetix.yana.snowplow.SnowplowProvider;
import de.caldetix.yana.snowplow.interfaces.IEnvironmentContext;
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider;
import de.caldetix.yana.snowplow.interfaces.ITrackerControllerProvider;

import java.util.Collections;

import javax.inject.Singleton;

/**
 * The analytics sinks and their settings.
 */
public class AnalyticsModule {

    @Singleton
    IAdjustAnalytics provideAdjustAnalytics(final IAdjust adjust) {
        // No Adjust event tokens are configured, so no event is forwarded to Adjust.
        return Factory.INSTANCE.analytics(adjust, Collections.emptyMap());
    }

    /**
     * Firebase is exposed as a sink that accepts AnalyticsEvent or any supertype of it.
     */
    @Singleton
    Analytics<? super AnalyticsEvent> provideFirebaseAnalytics(final FirebaseAnalytics firebaseAnalytics) {
        return firebaseAnalytics;
    }

    /**
     * SnowplowProvider is handed out here as a sink and below as ISnowplowProvider.
     */
    @Singleton
    Analytics<? super AnalyticsEvent> provideSnowplowAnalytics(final SnowplowProvider snowplowProvider) {
        return snowplowProvider;
    }

    @Singleton
    IInfonlineSessionProxy provideInfonlineSessionProxy(final IRemoteConfigService cfg,
                                                        final InfonlineSessionProxy infonlineSessionProxy) {
        return infonlineSessionProxy;
    }

    /**
     * The switchboard is read from the EventsAnalyticsProxy passed in, the same type that is
     * returned as IEventsAnalytics below.
     */
    @Singleton
    IEventsAnalytics.Switchboard provideSwitchBoard(final EventsAnalyticsProxy eventsAnalyticsProxy) {
        return eventsAnalyticsProxy.getSwitchboard();
    }

    @Singleton
    IEventsAnalytics providesEventsAnalytics(final EventsAnalyticsProxy eventsAnalyticsProxy) {
        return eventsAnalyticsProxy;
    }

    /**
     * Built directly from the context, feature flags, build config and remote config; as a
     * singleton it is constructed once per graph.
     */
    @Singleton
    IComscoreSessionProvider providesComscore(final Context context,
                                              final IFeatureFlagsProvider flagsProvider,
                                              final IBuildConfigProvider buildConfigProvider,
                                              final IRemoteConfigService cfg) {
        return new ComscoreSessionProvider(context, flagsProvider, buildConfigProvider, cfg);
    }

    /**
     * The attribute factory needs no dependencies, so it is created with its no-argument
     * constructor.
     */
    @Singleton
    IEventAttributesFactory providesEventAttributesFactory() {
        return new EventAttributesFactory();
    }

    /**
     * Combines a fixed collector URL, two fixed identifiers and a false flag with the foreground
     * session timeout from remote config. The timeout is read through asConstant() when this
     * singleton is first built, not on each event.
     */
    @Singleton
    SnowplowConfig providesSnowplowConfig(final IRemoteConfigService remoteConfigService) {
        return new SnowplowConfig(
                "https://collector.events.example",
                "yana",
                "de.caldetix.yana",
                false,
                remoteConfigService.getSnowplowForegroundSessionTimeout().asConstant());
    }

    /**
     * The environment context wraps the build config provider.
     */
    @Singleton
    IEnvironmentContext providesSnowplowEnvironmentContext(final IBuildConfigProvider buildConfigProvider) {
        return new SnowplowEnvironmentContext(buildConfigProvider);
    }

    @Singleton
    ISnowplowProvider providesSnowplowProvider(final SnowplowProvider snowplowProvider) {
        return snowplowProvider;
    }

    /**
     * The tracker comes from createTracker() on the controller provider; the singleton scope means
     * that call happens once per graph.
     */
    @Singleton
    TrackerController providesSnowplowTracker(final ITrackerControllerProvider trackerControllerProvider,
                                              final Context context) {
        return trackerControllerProvider.createTracker();
    }
}
