/*
 * Supplies provider functions for dependency injection, each marked @Singleton. Every bound
 * Instrumentation is folded into one CompositeInstrumentation. Crash reporting is built as a
 * chain: an ICrashlyticsProvider feeds a CrashlyticsReportingTree, which sits inside a
 * CompositeLoggingTree, which in turn sits inside a CrashReportingTree. User preferences and
 * feature flags decide which parts are live.
 */
package de.caldetix.yana.internal.instrumentations

import dagger.Lazy
import de.caldetix.yana.common.instrumentation.CrashlyticsReportingTree
import de.caldetix.yana.common.instrumentation.IIgnoredExceptions
import de.caldetix.yana.common.providers.CrashlyticsProvider
import de.caldetix.yana.common.providers.ICrashlyticsProvider
import de.caldetix.yana.common.providers.NoOpCrashlyticsProvider
import de.caldetix.yana.common.services.ServiceDisposer
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.network.api.NetworkInstrumentation
import javax.inject.Singleton
import okhttp3.OkHttpClient
import timber.log.Timber

interface InstrumentationModule {

    companion object {

        /**
         * Registering the composite with ServiceDisposer leaves its disposal to that disposer.
         */
        @Singleton
        fun providesInstrumentation(
            instrumentations: Set<@JvmSuppressWildcards Instrumentation>,
            serviceDisposer: ServiceDisposer
        ): Instrumentation = CompositeInstrumentation(instrumentations)
            .also { serviceDisposer.register(it) }

        @Singleton
        internal fun providesCrashlyticsProvider(
            preferenceProvider: IPreferenceProvider,
            featureFlagsProvider: IFeatureFlagsProvider
        ): ICrashlyticsProvider =
            when {
                // An opt-out alone gives the NoOpCrashlyticsProvider, whatever the flag says.
                preferenceProvider.isUserOptedOutOfCrashlytics -> NoOpCrashlyticsProvider()
                else -> CrashlyticsProvider()
            }

        @Singleton
        fun providesFirebaseReportingTree(
            crashlytics: ICrashlyticsProvider,
            ignoredExceptions: IIgnoredExceptions
        ) = CrashlyticsReportingTree(crashlytics, ignoredExceptions)

        /**
         * The reporting tree is resolved through Lazy.get only when non-fatal reporting is
         * enabled. Otherwise the composite receives an empty list and the tree is never created.
         */
        @Singleton
        internal fun providesErrorLoggingTree(
            firebaseReportingTree: Lazy<CrashlyticsReportingTree>,
            featureFlags: IFeatureFlagsProvider
        ) = CompositeLoggingTree(
            listOfNotNull(
                firebaseReportingTree.takeIf { featureFlags.isFirebaseNonFatalReportingEnabled }?.get()
            )
        )

        /**
         * This captures whichever default handler is set when it is provided, and the !! throws a
         * NullPointerException if none is set. The handler is replaced by the wrapper only later,
         * when initialise is called.
         */
        @Singleton
        fun providesErrorHandlingInstrumentation(): Instrumentation =
            GlobalExceptionInstrumentation(
                java.lang.Thread.getDefaultUncaughtExceptionHandler()!!
            )

        @Singleton
        fun providesNetworkInstrumentation(): NetworkInstrumentation<OkHttpClient.Builder> =
            NullNetworkInstrumentation()

        /**
         * Wraps the error-logging composite together with the preference provider.
         */
        @Singleton
        internal fun providesCrashReportingTree(
            preferenceProvider: IPreferenceProvider,
            errorLoggingTree: CompositeLoggingTree
        ): Timber.Tree =
            CrashReportingTree(errorLoggingTree, preferenceProvider)

        /**
         * When the debug-log preference is on, Timber's DebugTree is used in place of the injected
         * ReleaseTree.
         */
        @Singleton
        internal fun providesReleaseTree(
            releaseTree: ReleaseTree,
            preferenceProvider: IPreferenceProvider
        ): Timber.Tree =
            if (preferenceProvider.isDebugLogLevelEnabledDebug)
                Timber.DebugTree() else releaseTree
    }
}
