/*
 * Rebuilds the profile screen's full item list whenever a set-current, initial, retry or resume
 * intention arrives. Each such intention restarts a chain. The chain first follows the article
 * fetching state, then combines five streams: the login item, the edition with its read-it-later
 * badge, the local news region, local news availability and the selected interests. Every combined
 * emission produces one result. The list always runs in fixed section order: login item, general,
 * settings, legal, about. A failed edition lookup yields a full-screen error result instead.
 */
package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.common.notifications.IGetSupportedNotificationChannelsUseCase
import de.caldetix.yana.common.notifications.INotificationManagerProvider
import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader
import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase
import de.caldetix.yana.common.readitlater.ReadItLaterViewState
import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.regions.ILocalNewsInteractor
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.usecase.IGetCurrentEditionUseCase
import de.caldetix.yana.localization.ITranslator
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.navigation.GoToBlockedSourcesIntention
import de.caldetix.yana.navigation.GoToDebugIntention
import de.caldetix.yana.navigation.GoToEditionIntention
import de.caldetix.yana.navigation.GoToLegalIntention
import de.caldetix.yana.navigation.GoToMyInterestsIntention
import de.caldetix.yana.navigation.GoToNotificationSettingsIntention
import de.caldetix.yana.navigation.GoToPrivacyIntention
import de.caldetix.yana.navigation.GoToReadItLaterIntention
import de.caldetix.yana.navigation.GoToRegionIntention
import de.caldetix.yana.profile.R
import de.caldetix.yana.profile.mvi.FullScreenErrorResult
import de.caldetix.yana.profile.mvi.ProfileInitialIntention
import de.caldetix.yana.profile.mvi.ProfileItemsResult
import de.caldetix.yana.profile.mvi.ProfileResult
import de.caldetix.yana.profile.mvi.ProfileResumeIntention
import de.caldetix.yana.profile.mvi.ProfileRetryIntention
import de.caldetix.yana.profile.mvi.ProfileSetCurrentIntention
import de.caldetix.yana.profile.usecase.IGetSelectedTranslatedInterestsCase
import de.caldetix.yana.profile.usecase.IGetUserLoginViewModelUseCase
import de.caldetix.yana.profile.viewmodel.ProfileItemHeaderViewModel
import de.caldetix.yana.profile.viewmodel.ProfileItemTextViewModel
import de.caldetix.yana.profile.viewmodel.ProfileItemType
import de.caldetix.yana.profile.viewmodel.ProfileItemViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Uses joinToString's default ", " separator, so ["Sports", "Tech"] becomes "Sports, Tech". An
 * empty list joins to an empty string and returns null, so the interests row then has no subtitle.
 */
fun List<String>.getFormatted(): String? = joinToString()
    .run {
        if (isNotEmpty()) {
            this
        } else {
            null
        }
    }

class GetProfileItemsProcessor @Inject constructor(
    private val getCurrentEditionUseCase: IGetCurrentEditionUseCase,
    private val rilUnreadCountUseCase: IReadItLaterUnreadCountUseCase,
    private val fetchStatusInteractor: IFetchStatusInteractor,
    private val resourceProvider: IResourceProvider,
    private val featureFlagsProvider: IFeatureFlagsProvider,
    private val buildConfigProvider: IBuildConfigProvider,
    private val translator: ITranslator,
    private val loginViewModelUseCase: IGetUserLoginViewModelUseCase,
    private val interestsCase: IGetSelectedTranslatedInterestsCase,
    private val prefs: IPreferenceProvider,
    private val localNewsInteractor: ILocalNewsInteractor,
    private val notificationProvider: INotificationManagerProvider,
    private val systemNotificationSettingsReader: ISystemNotificationSettingsReader,
    private val getSupportedNotificationChannelsUseCase: IGetSupportedNotificationChannelsUseCase
) : IProcessor<ProfileResult> {

    /**
     * Each matching intention restarts the chain through switchMap. Each distinct fetching state
     * also resubscribes to the whole combineLatest, which rebuilds every item. The fetching state
     * value itself only acts as a trigger and is never read.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ProfileResult> =
        intentions
            .filter(::filterIntentions)
            .switchMap { getMyNewsFetchingStatus() }
            .switchMap { getLoginEditionRegionAndInterestsData() }

    /**
     * Only these four intention types trigger a rebuild. All other intentions are dropped here.
     */
    private fun filterIntentions(intention: Any) =
        intention is ProfileSetCurrentIntention ||
            intention is ProfileInitialIntention ||
            intention is ProfileRetryIntention ||
            intention is ProfileResumeIntention

    /**
     * The seeded success state lets the combine subscribe at once instead of waiting for the first
     * real fetch state. distinctUntilChanged then skips any state equal to the previous one,
     * including a first real state equal to the seed.
     */
    private fun getMyNewsFetchingStatus(): Observable<FetchingState> {
        return fetchStatusInteractor
            .getObserveFetchingState()
            .startWith(FetchingSuccessState())
            .distinctUntilChanged()
    }

    /**
     * combineLatest emits only after all five sources have emitted at least once. After that it
     * emits again on each change of any source, and every emission builds the whole list anew.
     */
    private fun getLoginEditionRegionAndInterestsData(): Observable<ProfileResult> {
        return Observable.combineLatest(
            loginViewModelUseCase(),
            getEditionWithRil(),
            prefs.localNewsRegionStream,
            localNewsInteractor.enabled,
            interestsCase()
        ) { loginViewModel, edition, region, enabled, interests ->
            getProfileResult(loginViewModel, edition, region, enabled, interests)
        }
    }

    /**
     * An error edition replaces the whole list with FullScreenErrorResult. Otherwise model comes
     * first, followed by the sections. Example: with local news and debug settings off, the list
     * has 1 + 5 + 2 + 3 + 2 = 13 entries. With both on it has 15.
     */
    internal fun getProfileResult(
        model: ProfileItemViewModel,
        profileOrError: UserProfileOrError,
        region: Region,
        isLocalNewsAvailable: Boolean,
        interests: List<String>
    ) =
        when (profileOrError) {
            is UserError -> FullScreenErrorResult(profileOrError.errorType)
            is UserProfile -> ProfileItemsResult(mutableListOf(model) +
                getGeneralItems(
                    profileOrError,
                    region,
                    isLocalNewsAvailable,
                    interests
                ) +
                    getSettingsItems() +
                    getLegalItems() +
                    getAboutItems())
        }

    /**
     * Each unread-count emission requests the edition again. switchMap cancels the previous
     * edition lookup, so the badge and the edition always come from the latest state.
     */
    private fun getEditionWithRil(): Observable<UserProfileOrError> {
        return rilUnreadCountUseCase.execute()
            .switchMap(::editionOrError)
    }

    /**
     * onErrorReturn turns an edition or translation failure into a UserError value and then
     * completes. Later edition changes are therefore not seen until the unread count emits again
     * and resubscribes.
     */
    internal fun editionOrError(state: ReadItLaterViewState) =
        getUserEdition()
            .map<UserProfileOrError> { edition ->
                UserProfile(
                    userEdition = edition, rilBadge = state
                )
            }
            .onErrorReturn { UserError(it.toErrorType()) }

    /**
     * Each edition is translated once. firstOrError takes the first translation and fails if the
     * translation stream completes empty. switchMapSingle discards an in-flight translation when a
     * newer edition arrives.
     */
    private fun getUserEdition() =
        getCurrentEditionUseCase()
            .switchMapSingle { edition ->
                translator.translateLanguageCodeOnce(edition)
                    .firstOrError()
                    .map { translatedEdition -> UserEdition(edition, translatedEdition) }
            }

    private fun getGeneralItems(
        profile: UserProfile,
        region: Region,
        isLocalNewsAvailable: Boolean,
        interests: List<String>
    ): MutableList<ProfileItemViewModel> {
        // Default order: header, saved articles, language, interests, blocked sources. The
        // saved-articles row takes both its badge visibility and its count from the read-it-later
        // state.
        val generalItems = mutableListOf(
            ProfileItemHeaderViewModel(R.string.settings_general),
            ProfileItemTextViewModel(
                title = resourceProvider.getString(R.string.settings_saved_articles),
                showBadge = profile.rilBadge.visible,
                onClickIntention = GoToReadItLaterIntention,
                itemType = ProfileItemType.SAVED_ARTICLE,
                notificationCount = profile.rilBadge.count,
                showArrow = true
            ),
            ProfileItemTextViewModel(
                title = resourceProvider.getString(R.string.settings_category_language),
                itemType = ProfileItemType.EDITION,
                onClickIntention = GoToEditionIntention,
                subTitle = profile.userEdition.translatedEdition,
                showArrow = true
            ),
            ProfileItemTextViewModel(
                title = resourceProvider.getString(R.string.manage_interests),
                itemType = ProfileItemType.MANAGE_INTEREST,
                onClickIntention = GoToMyInterestsIntention,
                subTitle = interests.getFormatted(),
                showArrow = true
            ),
            ProfileItemTextViewModel(
                title = resourceProvider.getString(R.string.settings_blocked_sources),
                itemType = ProfileItemType.BLOCKED_SOURCES,
                onClickIntention = GoToBlockedSourcesIntention,
                showArrow = true
            )
        )

        if (isLocalNewsAvailable) {
            // Index 3 places the local news row after language and before interests. An empty
            // region name gives a null subtitle instead of an empty one.
            generalItems.add(
                3,
                ProfileItemTextViewModel(
                    title = resourceProvider.getString(R.string.settings_local_news),
                    itemType = ProfileItemType.REGION,
                    onClickIntention = GoToRegionIntention,
                    subTitle = region.name
                        .takeIf { it.isNotEmpty() },
                    showArrow = true
                )
            )
        }
        return generalItems
    }

    /**
     * Holds a header and one notifications row. Which form that row takes depends on whether the
     * provider supports channels.
     */
    private fun getSettingsItems() =
        listOf(
            ProfileItemHeaderViewModel(R.string.settings),
            if (notificationProvider.areChannelsSupported()) {
                // second argument shows "enabled/supported" channel count
                ProfileItemTextViewModel(
                    resourceProvider.getString(R.string.settings_notifications),
                    "${numberOfEnabledChannels()}/${numberOfChannels()}",
                    onClickIntention = GoToNotificationSettingsIntention,
                    itemType = ProfileItemType.NOTIFICATIONS,
                    subTitle = resourceProvider.getString(R.string.settings_notifications_summary),
                    showArrow = true
                )
            } else {
                // Without channel support, the subtitle reflects only the global notification
                // switch, as the on or off string.
                ProfileItemTextViewModel(
                    title = resourceProvider.getString(R.string.settings_notifications),
                    onClickIntention = GoToNotificationSettingsIntention,
                    itemType = ProfileItemType.NOTIFICATIONS,
                    subTitle =
                        if (notificationProvider.areNotificationsEnabled()) {
                            resourceProvider.getString(R.string.on)
                        } else {
                            resourceProvider.getString(R.string.off)
                        },
                    showArrow = true
                )
            }
        )

    /**
     * Holds a header and two rows. The first row reuses the section header's string resource as
     * its title.
     */
    private fun getLegalItems() =
        listOf(
            ProfileItemHeaderViewModel(R.string.settings_legal),
            ProfileItemTextViewModel(
                title = resourceProvider.getString(R.string.settings_legal), itemType = ProfileItemType.LEGAL,
                onClickIntention = GoToLegalIntention
            ),
            ProfileItemTextViewModel(
                title = resourceProvider.getString(R.string.settings_manage_consent),
                onClickIntention = GoToPrivacyIntention,
                itemType = ProfileItemType.PRIVACY_SETTINGS
            )
        )

    private fun getAboutItems(): MutableList<ProfileItemViewModel> {
        val aboutItems = mutableListOf(
            ProfileItemHeaderViewModel(R.string.about),
            ProfileItemTextViewModel(
                title = String.format(resourceProvider.getString(R.string.version_prefix), ""),
                subTitle = buildConfigProvider.versionName,
                itemType = ProfileItemType.BUILD_VERSION
            )
        )
        if (featureFlagsProvider.isDebugSettingsEnabled()) {
            // The list holds exactly two entries at this point, so index 2 appends the debug row
            // after the version row.
            aboutItems.add(
                2,
                ProfileItemTextViewModel(
                    title = resourceProvider.getString(R.string.settings_debug_mode),
                    itemType = ProfileItemType.DEBUG_MODE,
                    onClickIntention = GoToDebugIntention
                )
            )
        }
        return aboutItems
    }

    /**
     * Calls the supported-channel use case on each call. It is called twice more inside
     * numberOfEnabledChannels.
     */
    private fun numberOfChannels() =
        getSupportedNotificationChannelsUseCase().size

    /**
     * Asks the settings reader for the enabled flag of each supported channel. Only keys still in
     * the supported list are kept, and only true values are counted.
     */
    private fun numberOfEnabledChannels(): Int {
        val supportedChannels =
            systemNotificationSettingsReader.getNotificationSettingForChannels(
                getSupportedNotificationChannelsUseCase().toSet()
            )
        // Example: the reader returns {a=true, b=false, x=true} and the supported channels are [a,
        // b]. Dropping x and then b (false) leaves a count of 1.
        return supportedChannels.entries
            .filter { entry ->
                getSupportedNotificationChannelsUseCase().contains(entry.key)
            }.associate { (key, value) -> key to value }
            .filter { entry -> entry.value }
            .size
    }
}
