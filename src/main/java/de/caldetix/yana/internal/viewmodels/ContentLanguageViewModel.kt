/*
 * Backs the content-language settings screen: it lists the languages a user may pick and saves a
 * new pick to the user. Available language codes are narrowed to the edition whitelist, translated
 * into display names, marked as selected where they match the user's current language, and sorted
 * by translated name. Picks arrive through setSelectedLanguage and flow through the pipeline built
 * in subscribeToData, which builds and saves an updated user. On phones it then updates widgets
 * and emits on closeViewStream; on tablets it emits nothing there.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.R
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme
import de.caldetix.yana.common.ui.pojos.LanguageItem
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.IContentLanguagesDataModel
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IEditionWhitelistProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.utils.Aggregators
import de.caldetix.yana.internal.utils.ListUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Completable
import de.caldetix.yana.localization.ITranslator
import de.caldetix.yana.lookandfeel.IActionbarProvider
import de.caldetix.yana.viewmodel.AbstractViewModel
import de.caldetix.yana.widget.usecase.IWidgetUpdaterUseCase
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class ContentLanguageViewModel @Inject constructor(
    private val translator: ITranslator,
    private val resourceProvider: IResourceProvider,
    private val dataModel: IDataModel,
    private val contentLanguagesDataModel: IContentLanguagesDataModel,
    private val schedulerProvider: ISchedulerProvider,
    private val actionbarProvider: IActionbarProvider,
    private val statusBarProvider: IStatusBarProvider,
    private val eventsAnalytics: IEventsAnalytics,
    private val editionWhitelist: IEditionWhitelistProvider,
    private val userLoginService: IUserLoginService,
    private val capabilitiesProvider: IDeviceCapabilitiesProvider,
    private val widgetUpdater: IWidgetUpdaterUseCase)
    : AbstractViewModel(schedulerProvider, true) {

    /**
     * Carries picks from setSelectedLanguage to subscribeToData, where empty options and
     * unselected items are dropped.
     */
    private val languageChangeStream: IRxProxy<Option<LanguageItem>> = RxProxy.create()
    private val closeView: IRxProxy<Unit> = RxProxy.create()

    /**
     * The fetch chain is rebuilt each time this getter is read; the set of codes becomes a list in
     * whatever order setToList gives.
     */
    private val availableContentLanguages: Observable<List<String>>
        get() = contentLanguagesDataModel.getOrFetchAvailableContentLanguages().map(Aggregators::setToList)

    val closeViewStream: Observable<Unit>
            get() = closeView.asObservable(schedulerProvider.computation())

    /**
     * Example: available [de, en, fr] and whitelist [en, de] give [en, de], then translated items
     * sorted by name. A new available list cancels work still pending for the old one.
     */
    val availableLanguagesOnceAndStream: Observable<List<LanguageItem>>
        get() = availableContentLanguages.switchMap(::filterWhitelisted).switchMap(::toLanguageItems).distinctUntilChanged()

    override fun subscribeToData(disposables: CompositeSubscription) {
        // The login is started but not awaited, and its result is not used here.
        userLoginService.loginUser()

        // Tagging runs on the computation scheduler; errors are logged and then swallowed by the
        // empty error handler.
        disposables += Observable.fromCallable {
            eventsAnalytics.tagScreen("EDITION")
        }.subscribeOn(schedulerProvider.computation())
                .doOnError { e -> Timber.e(e, "Cannot tag the screen.") }
                .subscribe({ }, { })

        // switchMap drops a pending user update when a newer pick arrives, and the save happens
        // before the tablet check, so tablets still save.
        val onSettingsChanged = languageChangeStream.asObservable(schedulerProvider.computation())
                .filter { selectedLanguage -> selectedLanguage.map { it.isSelected }.orDefault { false } }
                .switchMap(::createUserWithNewLanguageOnce)
                .doOnNext { dataModel.saveSynchronously(it) }
                .filter { !capabilitiesProvider.isTablet } // the view is closed only on phones
                .map { Unit.asUnit(it) }
                .flatMap { widgetUpdater.invoke().toV1Completable().andThen(Observable.just(it)) }

        // Any error is logged and ends this subscription, so later picks are ignored until
        // subscribeToData runs again.
        disposables += onSettingsChanged.subscribe({ closeView.publish(it) }, { Timber.e(it, "Unable to update language change") })

    }

    private fun toLanguageItems(languages: List<String>): Observable<List<LanguageItem>> {
        val selectedLangIndex = RxJavaInterop.toV1Single(dataModel.user)
            .map(getIndexOfSelectedLanguage(languages))

        val languageItemList = getLanguageItemList(languages)
        // Maps the selected index to the full item list, then re-emits the items one by one so
        // they can be sorted by translation.
        return selectedLangIndex.map(languageItemList)
            .flatMapObservable { Observable.from(it) }.toSortedList(::sortLanguages)
    }

    private fun filterWhitelisted(languages: List<String>) =
        editionWhitelist.editionWhiteListOnceAndStream.flatMap {
            // Keeps the whitelist's order, drops codes that are not available, and runs again on
            // every whitelist emission.
            Observable.from(it).filter({ languages.contains(it) }).toList()
        }

    internal fun getLanguageItemOnce(
        languageCode: String,
        position: Int,
        selectedLangIndex: Int): Observable<LanguageItem> =
        translator.translateLanguageCodeOnce(languageCode).map {
            // Only the item whose position equals selectedLangIndex is marked; an index of -1
            // marks none.
            LanguageItem(languageCode, it, position == selectedLangIndex)
        }

    fun setSelectedLanguage(language: Option<LanguageItem>) = languageChangeStream.publish(language)

    fun setupActionAndStatusBar() {
        val screenTitle = getTitle()
        actionbarProvider.apply {
            setToolbar(2131231655) // toolbar view id
            title = screenTitle
            isDisplayShowTitleEnabled = true
            isDisplayHomeAsUpEnabled = true
        }

        updateStatusBar()
    }

    /**
     * concatMap keeps items in language order, and toBlocking waits for every translation on the
     * calling thread.
     */
    private fun getLanguageItemList(languages: List<String>) = { selectedLangIndex: Int ->
        Observable.range(0, languages.size)
            .concatMap { position: Int ->
                val langCode = languages[position]
                getLanguageItemOnce(langCode, position, selectedLangIndex)
            }
            .toList()
            .toBlocking()
            .single()
    }

    /**
     * Example: with languages [en, de], a user language of de gives 1, fr gives -1 (nothing
     * marked), and no language gives 0, which marks the first code.
     */
    private fun getIndexOfSelectedLanguage(languages: List<String>) = { user: User ->
        user.language().match({ languages.indexOf(it) }, { 0 })
    }

    /**
     * String compareTo is case-sensitive and does not follow locale rules.
     */
    private fun sortLanguages(lang1: LanguageItem, lang2: LanguageItem): Int {
        return lang1.translation.compareTo(lang2.translation)
    }

    private fun updateStatusBar() {
        statusBarProvider.apply {
            setBackgroundColorRes(R.color.white)
            colorScheme = StatusBarColorScheme.DARK
        }
    }

    /**
     * Users who already have the picked language are skipped; otherwise a copy of the user is
     * built with the pick.
     */
    private fun createUserWithNewLanguageOnce(languageItem: Option<LanguageItem>): Observable<User> =
            RxJavaInterop.toV1Observable(dataModel.userOnceAndStream, BackpressureStrategy.LATEST)
                    .filter(isNotUserLanguage(languageItem))
                    .switchMap {
                        availableContentLanguages
                                .map(getSelectedLanguageCode(languageItem))
                                .map(getUserWithLanguage(it))
                    }

    private fun getTitle(): String =
            resourceProvider.getString(R.string.settings_category_language)

    /**
     * Compares the options as values, so an empty pick equals an unset user language and is
     * filtered out.
     */
    private fun isNotUserLanguage(languageItem: Option<LanguageItem>) =
            { user: User -> languageItem.map { it.languageCode } != user.language() }

    private fun getUserWithLanguage(user: User) = { language: Option<String> ->
        User.builder(user).language(language).build()
    }

    /**
     * Example: a pick of de with available [en, de] gives de; if de is missing, or the pick is
     * empty, the result is empty.
     */
    private fun getSelectedLanguageCode(languageItem: Option<LanguageItem>) =
            { languages: List<String> ->
                languageItem.flatMap { (languageCode) ->
                    ListUtils.find(languages) { languageCode == it }
                }
            }
}
