/*
 * Builds the entries of a profile settings screen as a single list with two parts. The first part
 * is synchronous: notifications, plus debug and auto-update when their feature flags allow. The
 * second part comes from six reactive sources: interests, local news, saved articles, blacklisted
 * sources, edition and consent. Each of these yields an optional entry. RxJava 1 and RxJava 2
 * types are mixed, and RxJavaInterop and toV2Single bridge them. Most entry click handlers
 * navigate directly. The edition entry may instead push a request onto dialogSubject, which only
 * callers subscribed to showDialogOnceAndStream will observe.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.R
import de.caldetix.yana.activities.MyInterestActivity
import de.caldetix.yana.common.interactors.interfaces.IProfileSettingsInteractor
import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider
import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase
import de.caldetix.yana.common.readitlater.ReadItLaterViewState
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.common.rx.MainCategoryItemTransformer
import de.caldetix.yana.common.ui.pojos.LanguageItem
import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IDialogProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.ui.settings.ISettingsDataFactory
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.TextFormattingUtils
import de.caldetix.yana.internal.utils.TextUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Single
import de.caldetix.yana.localization.ITranslator
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.samsungstub.interfaces.IAppUpdateCheckInfoDataModel
import de.caldetix.yana.userconsent.IConsent

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6

import androidx.core.util.Pair

import javax.inject.Inject

import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import rx.subjects.PublishSubject

class ProfileSettingsInteractor @Inject constructor(

        private val translator: ITranslator,
        private val preferenceProvider: IPreferenceProvider,
        private val resourceProvider: IResourceProvider,
        private val dialogProvider: IDialogProvider,
        private val dataModel: IDataModel,
        private val blacklistedSourcesDataModel: IBlacklistedSourcesDataModel,
        private val featureFlagsProvider: IFeatureFlagsProvider,
        private val settingsDataFactory: ISettingsDataFactory,
        private val settingsNavigationProvider: ISettingsFragmentNavigationProvider,
        private val appUpdateCheckInfoProvider: IAppUpdateCheckInfoDataModel,
        private val navigationProvider: INavigationProvider,
        private val remoteConfigService: IRemoteConfigService,
        private val categoryDataModel: ICategoryDataModel,
        private val translationProvider: ICategoryTranslationProvider,
        private val capabilitiesProvider: IDeviceCapabilitiesProvider,
        private val readItLaterRepository: IReadItLaterRepository,
        private val readItLaterUnreadCountUseCase: IReadItLaterUnreadCountUseCase,
        private val userConsent: IConsent.View,
        private val schedulers: ISchedulers) : IProfileSettingsInteractor {

    companion object {
        /**
         * Both limits are passed, together, to MainCategoryItemTransformer and to
         * TextFormattingUtils.concatenateStrings to shape the summary texts of the interests and
         * blacklisted-sources entries.
         */
        private const val COLUMNS: Int = 3
        private const val MAX_COLUMN_LENGTH: Int = 45
    }

    /**
     * Waits for both parts and places the static entries before the dynamic ones. An error in
     * either part fails the whole Single.
     */
    override fun getSettingsData(): Single<List<SettingsData<*>>> =
            getStaticSettingsDataOnce().zipWith(getSettingsDataItemOnce(), getAll())

    /**
     * switchMap drops the previous dialog's observable when a new request arrives, so only the
     * latest dialog's choice is delivered. Requests pushed before anyone subscribes are lost.
     */
    override fun showDialogOnceAndStream(): Observable<DialogChoice> = dialogSubject
            .switchMap { getDialogOnce(it) }

    /**
     * Hot subject with no replay, fed by showOnboardingDialog when the edition entry is clicked
     * before category onboarding is finished.
     */
    private val dialogSubject: PublishSubject<DialogType> = PublishSubject.create()

    /**
     * Selects which dialog getDialogOnce builds.
     */
    private enum class DialogType {
        DIALOG_ONBOARDING,
        DIALOG_GCM
    }

    /**
     * Plain list concatenation, so the order of the first argument is kept ahead of the second.
     */
    private fun getAll() = BiFunction<List<SettingsData<*>>, List<SettingsData<*>>, List<SettingsData<*>>>
    { staticList, dynamicList -> staticList + dynamicList }

    /**
     * fromCallable defers the work until subscription, so feature flags are read at that moment
     * and every subscription builds a fresh list.
     */
    private fun getStaticSettingsDataOnce(): Single<List<SettingsData<*>>> = Single.fromCallable { getItems() }

    /**
     * The order of these calls is the order of the static entries in the final list.
     */
    private fun getItems(): List<SettingsData<*>> {
        val list = mutableListOf<SettingsData<*>>() // the static settings items

        addNotificationSettings(list)
        addDebugSettings(list)
        addAutoUpdateSettings(list)

        return list
    }

    /**
     * Always added, regardless of flags or device type. The expression body returns the Boolean
     * from add, which callers ignore.
     */
    private fun addNotificationSettings(list: MutableList<SettingsData<*>>) =
            list.add(settingsDataFactory.createTextSetting(
                    ProfileSettingsInteractor.Keys.NOTIFICATIONS.positionId,
                    R.string.settings_notifications,
                    resourceProvider.getString(R.string.settings_notifications_summary),
                    { settingsNavigationProvider.goToNotificationsPage(true, true) }))

    private fun addDebugSettings(list: MutableList<SettingsData<*>>) {
        if (featureFlagsProvider.isDebugSettingsEnabled) {
            list.add(settingsDataFactory.createTextSetting(
                    ProfileSettingsInteractor.Keys.DEBUG.positionId,
                    R.string.settings_debug,
                    { settingsNavigationProvider.goToDebugPage(true) }))
        }
    }

    /**
     * The switch starts from the stored auto-update value read at build time, and each toggle
     * writes straight back. The !! throws if the callback delivers a null Boolean.
     */
    private fun addAutoUpdateSettings(list: MutableList<SettingsData<*>>) {
        if (featureFlagsProvider.isAutoUpdateFeatureEnabled) {
            list.add(
                    settingsDataFactory.createSwitchSettingsData(
                            Keys.AUTO_UPDATE.positionId,
                            R.string.auto_update_title,
                            resourceProvider.getString(R.string.auto_update_info),
                            Action1 { appUpdateCheckInfoProvider.isAutoUpdateEnabled = it!! },
                            appUpdateCheckInfoProvider.isAutoUpdateEnabled))
        }
    }

    /**
     * Single.zip emits only after all six sources succeed, and one failure fails the whole dynamic
     * part. The four tablet-filtered sources still run on tablets; only their results are
     * discarded. Edition and consent are kept on every device. The list returned by mergeItems is
     * streamed item by item through choose, which turns each Option into a SettingsData before
     * toList collects them, so the final order follows mergeItems.
     */
    private fun getSettingsDataItemOnce(): Single<List<SettingsData<*>>>
            = Single.zip(
            getMyInterestsItem().map { it.filterTablet() }.toV2Single(),
            getLocalNewsItem().map { it.filterTablet() },
            getReadItLaterItem().map { it.filterTablet() },
            getBlacklistedSourcesItem().map { it.filterTablet() },
            getEditionItem(),
            getConsentItem(),
            Function6<Option<SettingsData<*>>,
                    Option<SettingsData<*>>,
                    Option<SettingsData<*>>,
                    Option<SettingsData<*>>,
                    Option<SettingsData<*>>,
                    Option<SettingsData<*>>,
                    List<Option<SettingsData<*>>>> { t1, t2, t3, t4, t5, t6 -> mergeItems(t1, t2, t3, t4, t5, t6) })
            .flatMapObservable { io.reactivex.Observable.fromIterable(it) }
            .choose()
            .toList()

    /**
     * Replaces any result with none on tablets, checking isTablet on each call.
     */
    private fun Option<SettingsData<*>>.filterTablet(): Option<SettingsData<*>> =
            if (capabilitiesProvider.isTablet) Option.none()
            else this

    /**
     * The consent entry exists only when userConsent reports that options are available.
     */
    private fun getConsentItem(): Single<Option<SettingsData<*>>> =
            userConsent.hasOptions
                    .map { if (it) getConsentSettingsData().asObj() else Option.none<SettingsData<*>>() }

    private fun getConsentSettingsData(): SettingsData<*> =
            settingsDataFactory.createTextSetting(
                    ProfileSettingsInteractor.Keys.CONSENT.positionId,
                    R.string.settings_manage_consent,
                    {
                        // Both subscription and observation are forced onto the UI scheduler. The
                        // returned subscription is not kept, so the options flow runs until it
                        // finishes by itself.
                        userConsent
                                .showOptions()
                                .observeOn(schedulers.ui)
                                .subscribeOn(schedulers.ui)
                                .subscribe()
                    })

    /**
     * Shown when onboarding is remotely disabled or already done. For example, enabled=true with
     * done=false maps to false and yields none, while enabled=false yields true whatever the
     * preference says. take(1) lets toSingle complete without waiting for the property stream to
     * end.
     */
    private fun getMyInterestsItem(): rx.Single<Option<SettingsData<*>>> =
            remoteConfigService.isOnBoardingEnabledProperty()
                    .asObservable()
                    .take(1)
                    .map { !it || preferenceProvider.isCategoryOnBoardingDone }
                    .toSingle()
                    .flatMap { if (it) getMyInterests() else rx.Single.just(Option.none<SettingsData<*>>()) }

    /**
     * Reads the article count first, then switches to the unread state for that count. Both inner
     * streams are capped at one item, so singleOrDefault sees at most one value and yields none
     * only if the count stream ends empty.
     */
    private fun getReadItLaterItem(): Single<Option<SettingsData<*>>> =
            getRILArticlesCountOnce()
                    .switchMap(getRilCountAndUnreadCount())
                    .singleOrDefault(Option.none<SettingsData<*>>())
                    .toSingle()
                    .toV2Single()

    /**
     * Closes over the article count and pairs it with the first unread-count state, which is
     * converted from RxJava 2 keeping only the latest value under backpressure.
     */
    private fun getRilCountAndUnreadCount(): Func1<Int, rx.Observable<Option<SettingsData<*>>>> {
        return Func1 { cnt: Int ->
            RxJavaInterop.toV1Observable(readItLaterUnreadCountUseCase.execute(), BackpressureStrategy.LATEST)
                    .take(1)
                    .map { unr -> Option.ofObj<SettingsData<*>>(getReadItLaterDataWithInfoText(cnt, unr)) }
        }
    }

    /**
     * take(1) is applied on the RxJava 2 side, so only the first snapshot of saved articles is
     * counted. For example, three saved articles give 3.
     */
    private fun getRILArticlesCountOnce(): rx.Observable<Int> = RxJavaInterop.toV1Observable(
            readItLaterRepository.getReadItLaterArticles()
                    .take(1)
                    .map({ it.size }))

    /**
     * Uses only the first user emission and that user's language Option, fetches the categories,
     * and turns the translated titles into one summary string for the interests entry.
     */
    private fun getMyInterests(): rx.Single<Option<SettingsData<*>>> =
            RxJavaInterop.toV1Observable(dataModel.userOnceAndStream, BackpressureStrategy.LATEST)
            .take(1)
            .map { it.language() }
            .switchMap { language ->
                categoryDataModel.getOrFetchCategoriesOnce()
                        .map { getTranslatedCategories(it, language) }
            }
            .toSingle()
            .map { getInfoText(it) }
            .map { Option.ofObj<SettingsData<*>>(getMyInterestsSettings(it)) }

    /**
     * Keeps only categories that are both main and selected, pairs each with the language, and
     * lets the transformer produce titled items. toBlocking().single() blocks the calling thread
     * until the transformed stream completes; toList always emits exactly one list, which may be
     * empty.
     */
    private fun getTranslatedCategories(
            categories: List<Category>,
            language: Option<String>): List<String> = rx.Observable.from(categories)
            .filter { it.isMainCategory && it.isSelected }
            .map { Pair.create(language, it) }
            .compose(MainCategoryItemTransformer(translationProvider, COLUMNS, MAX_COLUMN_LENGTH))
            .map { it.title }.toList().toBlocking().single()

    private fun getMyInterestsSettings(sourcesInfoText: String): SettingsData<*> =
            settingsDataFactory.createTextSetting(
                    ProfileSettingsInteractor.Keys.MY_INTERESTS.positionId,
                    R.string.settings_my_interests,
                    sourcesInfoText,
                    { openMyInterests() })

    /**
     * Opens the interests screen with an intent built from an empty builder, so no extras are
     * passed.
     */
    private fun openMyInterests() = navigationProvider.openActivity(IntentImmutable.Builder().build(), MyInterestActivity::class.java)

    /**
     * The remote flag is read once. When it is false the entry is omitted.
     */
    private fun getLocalNewsItem(): Single<Option<SettingsData<*>>> =
            remoteConfigService.isLocalNewsEnabledProperty()
                    .asObservable()
                    .take(1)
                    .toSingle()
                    .map { if (it) Option.ofObj(getLocalNewsSettingsData()) else Option.none<SettingsData<*>>() }
                    .toV2Single()

    private fun getLocalNewsSettingsData(): SettingsData<*> =
            settingsDataFactory.createTextSetting(
                    ProfileSettingsInteractor.Keys.LOCAL_NEWS.positionId,
                    R.string.local_news,
                    { settingsNavigationProvider.goToLocalNewsSettings(true, true) })

    /**
     * Takes the first blacklist snapshot and always wraps the built entry, so apart from tablet
     * filtering this entry is always present, even for an empty blacklist.
     */
    private fun getBlacklistedSourcesItem(): Single<Option<SettingsData<*>>> =
            blacklistedSourcesDataModel.blacklistedSourcesOnceAndStream
                    .take(1)
                    .toSingle()
                    .map { createBlacklistedSourcesSettingsDataItem(it) }
                    .map { Option.ofObj(it) }
                    .toV2Single()

    /**
     * Source names are sorted before concatenation, so the summary order does not depend on the
     * collection's iteration order.
     */
    private fun createBlacklistedSourcesSettingsDataItem(value: Collection<Source>): SettingsData<*> =
            getBlacklistedSourcesSettingsData(getInfoText(getSources(value)))

    /**
     * When concatenation yields empty text, the entry is built with no summary instead of an empty
     * one.
     */
    private fun getBlacklistedSourcesSettingsData(infoText: String) =
            if (TextUtils.isEmpty(infoText)) getBlacklistedSourcesSettingsDataWithoutInfoText()
            else getBlacklistedSourcesSettingsDataWithInfoText(infoText)

    private fun getBlacklistedSourcesSettingsDataWithoutInfoText() =
            settingsDataFactory.createTextSetting(
                    ProfileSettingsInteractor.Keys.BLACKLISTED_SOURCES.positionId,
                    R.string.settings_blacklisted_sources,
                    { settingsNavigationProvider.goToBlacklistedSourcesSettingsPage(true, true) })

    private fun getBlacklistedSourcesSettingsDataWithInfoText(sourcesInfoText: String) =
            settingsDataFactory.createTextSetting(
                    ProfileSettingsInteractor.Keys.BLACKLISTED_SOURCES.positionId,
                    R.string.settings_blacklisted_sources,
                    sourcesInfoText,
                    { settingsNavigationProvider.goToBlacklistedSourcesSettingsPage(true, true) })

    /**
     * Badge entry carrying the total saved-article count and the unread view state, with both
     * values fixed at the moment it is built.
     */
    private fun getReadItLaterDataWithInfoText(cnt: Int, state: ReadItLaterViewState): SettingsData<*> =
            settingsDataFactory.createBadgeSettings(
                    ProfileSettingsInteractor.Keys.READ_IT_LATER.positionId,
                    R.string.settings_saved_articles,
                    { settingsNavigationProvider.goToReadItLaterSettingsPage(true, true) },
                    cnt,
                    state)

    /**
     * Reads the first user's language. A present code is translated into its display name, while
     * an absent language gives no edition entry. Both !! operators throw, failing the whole
     * dynamic part, if the code or its translation is null.
     */
    private fun getEditionItem(): Single<Option<SettingsData<*>>> =
            RxJavaInterop.toV1Observable(dataModel.userOnceAndStream, BackpressureStrategy.LATEST)
                    .map { it.language() }
                    .take(1).toSingle()
                    .flatMap{ it.match({ code ->
                            translator
                                    .translateLanguageCodeOnce(code!!)
                                    .toSingle()
                                    .map { LanguageItem(code, it!!, false) }
                                    .map { getEditionSettingsData(it) }
                                    .map { Option.ofObj<SettingsData<*>>(it) } },
                            { rx.Single.just(Option.none<SettingsData<*>>()) })}
                    .toV2Single()

    /**
     * orDefault gives an empty summary when the Option built from the translation holds nothing.
     */
    private fun getEditionSettingsData(item: LanguageItem): SettingsData<*> =
            settingsDataFactory.createTextSetting(
                    ProfileSettingsInteractor.Keys.CONTENT_LANGUAGE.positionId,
                    R.string.settings_category_language,
                    Option.ofObj(item.translation).orDefault { "" },
                    { showEditionFragmentOrDialog() })

    /**
     * Navigation happens only after category onboarding. Otherwise the click becomes a dialog
     * request that the parent must consume through showDialogOnceAndStream.
     */
    private fun showEditionFragmentOrDialog() {
        if (preferenceProvider.isCategoryOnBoardingDone) {
            settingsNavigationProvider.goToContentLanguageSettings(true, true)
        } else {
            showOnboardingDialog() // if differs we need to notify parent fragment via observable
        }
    }

    private fun showOnboardingDialog() = dialogSubject.onNext(DialogType.DIALOG_ONBOARDING)

    /**
     * The when covers every DialogType constant, so adding one without a branch breaks
     * compilation.
     */
    private fun getDialogOnce(type: DialogType): Observable<DialogChoice> =
            when (type) {
                DialogType.DIALOG_GCM -> getGcmUnavailableErrorDialog()
                DialogType.DIALOG_ONBOARDING -> getOnboardingDialog()
            }

    /**
     * Single-button dialog built from string resources. What it emits is delivered through
     * showDialogOnceAndStream.
     */
    private fun getOnboardingDialog(): Observable<DialogChoice> =
            dialogProvider.showDialogOnce(
                    resourceProvider.getString(R.string.onboarding_content_language_change_info),
                    resourceProvider.getString(R.string.dialog_ok))

    private fun getGcmUnavailableErrorDialog(): Observable<DialogChoice> =
            dialogProvider.showDialogOnce(
                    resourceProvider.getString(R.string.settings_dialog_google_service_install),
                    resourceProvider.getString(R.string.dialog_ok))

    /**
     * Extracts source names and sorts them in natural String order. The blocking call returns at
     * once for an in-memory collection, and an empty input gives an empty list.
     */
    private fun getSources(value: Collection<Source>): List<String> =
            rx.Observable.from(value)
                    .map { it.source() }
                    .toSortedList()
                    .toBlocking()
                    .single()

    /**
     * Joins the names with ", " under the shared column and length limits.
     */
    private fun getInfoText(list: List<String>): String =
            TextFormattingUtils.concatenateStrings(list, COLUMNS, MAX_COLUMN_LENGTH, ", ")

    /**
     * Each positionId is the first argument of the factory call that builds the matching entry.
     * The values run from 0 to 8 with no duplicates.
     */
    enum class Keys(val positionId: Int) {
        MY_INTERESTS(0),
        READ_IT_LATER(1),
        BLACKLISTED_SOURCES(2),
        CONTENT_LANGUAGE(3),
        LOCAL_NEWS(4),
        DEBUG(5),
        NOTIFICATIONS(6),
        AUTO_UPDATE(7),
        CONSENT(8)
    }
}
