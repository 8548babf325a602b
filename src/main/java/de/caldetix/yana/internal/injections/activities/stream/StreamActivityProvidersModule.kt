/*
 * Supplies the stream activity with fixed feature switches, a follow-topic switch derived from the
 * story model and remote config, a custom-tab provider, a recycled view pool and the consent view.
 * Every provider is a stateless function on a singleton object, and none keeps state between
 * calls, so call order does not matter.
 */
package de.caldetix.yana.internal.injections.activities.stream

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.customChromeTabs.CustomTabProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.userconsent.ConsentTriggerProvider
import de.caldetix.yana.userconsent.Factory
import de.caldetix.yana.userconsent.IConsent

/**
 * Module providing the dependencies of the stream activity.
 */
@Module
object StreamActivityProvidersModule {
    /**
     * Hard-wired to false, so deep dive is never shown inside cards here.
     */
    @JvmStatic
    @Provides
    fun showDeepDiveInCardProvider(): Boolean = false

    @JvmStatic
    @Provides
    fun provideDeepDiveEnabled(): Boolean = false

    @JvmStatic
    @Provides
    fun provideFollowTopicAvailable(exploreStoryModel: ExploreStoryModel,
                                    remoteConfig: IRemoteConfigService): Boolean {
        val storyEnabled = exploreStoryModel.type.run {
            this != "all_top_news" &&
                    this != "football"
        }
        // The && short-circuits: for type "football", storyEnabled is false, so the result is
        // false and remote config is never queried; for any other type except "all_top_news" the
        // remote flag decides.
        return storyEnabled && remoteConfig.isFollowTopicsEnabled().asConstant()
    }

    @JvmStatic
    @Provides
    fun provideBlacklistingAvailable(): Boolean = false

    /**
     * The binder is passed before the flags decider, matching CustomTabProvider's parameter order
     * rather than this method's.
     */
    @JvmStatic
    @Provides
    fun provideCustomTab(context: IWrapper<Context>,
                         intentFlagsDecider: IIntentFlagsDecider,
                         customTabsBinder: ICustomTabsBinder,
                         eventsProvider: ICustomTabsEventStreamProvider):
            ICustomTabProvider = CustomTabProvider(context, customTabsBinder, intentFlagsDecider, eventsProvider)

    /**
     * Unscoped, so every request creates a new empty pool instead of sharing one.
     */
    @JvmStatic
    @Provides
    fun provideMyNewRecyclerViewPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Pure delegation: all eight dependencies are forwarded unchanged, in order, to Factory.view,
     * which builds the consent view.
     */
    @Provides
    fun consentView(activity : IWrapper<Activity>,
               config : IRemoteConfigService,
               schedulers : ISchedulers,
               model : IDataModel,
               build : IBuildConfigProvider,
               prefs: SharedPreferences,
               flags : IFeatureFlagsProvider,
               consentTriggerProvider: ConsentTriggerProvider) : IConsent.View {
        return Factory.view(activity, config, schedulers, model, build, prefs, flags, consentTriggerProvider)
    }
}
