/*
 * Builds the MVI processors that react to MainActivityInitIntention by producing
 * MainActivityResult values, plus the Update helper. Most methods only hand the intention class
 * and small result mappers to a processor constructor or to Factory. This lets the processing
 * logic live in those classes.
 */
package de.caldetix.yana.main.injection

import android.app.Activity
import android.content.Context
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.mvi.processors.SyncEditionWithAnalyticsProcessor
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.main.MainActivityInitIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.RequestUpdateResult
import de.caldetix.yana.main.ShowWelcomeResult
import de.caldetix.yana.main.StateUpdateResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.update.ui.Factory
import de.caldetix.yana.update.ui.Update
import de.caldetix.yana.welcome.mvi.processor.ShowWelcomeProcessor
import de.caldetix.yana.welcome.usecase.IGetWelcomeUseCase
import de.caldetix.yana.welcome.usecase.ISaveWelcomeUseCase

class MainActivityProvidesModule {
    fun bindShareArticleProcessor() = object : IProcessor<MainActivityResult> {}

    fun bindsSetEditionAnalyticsProcessor(
        contentLanguageProvider: IContentLanguageProvider,
        eventsAnalytics: IEventsAnalytics
    ): IProcessor<MainActivityResult> =
        SyncEditionWithAnalyticsProcessor(
            MainActivityInitIntention::class.java,
            contentLanguageProvider,
            eventsAnalytics
    )

    /**
     * The mapper inverts the flag, so true gives ShowWelcomeResult(false) and false gives
     * ShowWelcomeResult(true).
     */
    fun providesShowWelcomeProcessor(
        getWelcomeUseCase: IGetWelcomeUseCase,
        saveWelcomeUseCase: ISaveWelcomeUseCase
    ): IProcessor<MainActivityResult> = ShowWelcomeProcessor(
            MainActivityInitIntention::class.java,
            { isEnabled: Boolean -> ShowWelcomeResult(!isEnabled) },
            getWelcomeUseCase,
            saveWelcomeUseCase
    )

    /**
     * Every request maps to the same RequestUpdateResult object. Each state value is wrapped by
     * the StateUpdateResult constructor.
     */
    fun provideUpdateProcessor(): IProcessor<MainActivityResult> =
        Factory.processor(
            MainActivityInitIntention::class.java,
            { RequestUpdateResult },
            ::StateUpdateResult
        )

    /**
     * The Activity is looked up inside a lambda, so it is fetched only when Factory's update code
     * calls it. At that moment the wrapper must be holding an Activity, or the cast throws.
     */
    fun provideUpdate(
        context: IWrapper<Context>,
        cfg: IRemoteConfigService,
        build: IBuildConfigProvider
    ): Update =
            Factory.update(
                build.isGoogleStore,
                cfg,
                { context.provide() as Activity }
            )
}
