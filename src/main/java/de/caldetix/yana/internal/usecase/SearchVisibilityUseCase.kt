/*
 * Turns remote config, content language, onboarding preferences and the selected home page into a
 * stream of search visibility decisions. invoke builds four Boolean streams and merges them with
 * combineLatest through searchVisibilityResult. The language and onboarding streams use switchMap,
 * so a new language or onboarding flag replaces the previous inner stream. Nothing is emitted
 * until every source has produced a value, and a new result follows each later change of any
 * source.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.common.usecase.SearchVisibilityResult
import de.caldetix.yana.common.usecase.SearchLocation
import de.caldetix.yana.common.usecase.ISearchVisibilityUseCase
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function4

import javax.inject.Inject

/**
 * Makes decisions on when search should be enabled based on the search remote config, the Discover
 * Section remote config flag, the current user's content language and the user's interaction with
 * on boarding if needed. It has two results:
 * [SearchVisibilityResult.SearchHidden]: search should be hidden.
 * [SearchVisibilityResult.SearchVisible]: search is visible, either in the toolbar or in the
 * navigation bar.
 */
class SearchVisibilityUseCase @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val contentLanguageProvider: IContentLanguageProvider,
    private val preferences: IPreferenceProvider
) : ISearchVisibilityUseCase {

    override fun invoke(pageNavigation: Flowable<IHomeNavigationInteractor.HomePage>): Observable<SearchVisibilityResult> {
        val isSearchEnabledForUser = isSearchEnabled()

        val isSelectedPageNotHomeStream = isSelectedPageNotHomeStream(pageNavigation)
        val onBoardingDone = getOnBoardingDone()
        val isDiscoverSectionEnabled = remoteConfigService.isDiscoverSectionEnabled.asObservableV2()

        // The argument order must match the parameter order of searchVisibilityResult, because
        // Function4 receives values by position: search enabled, page is not main, onboarding
        // done, Discover enabled.
        return Observable.combineLatest(
        isSearchEnabledForUser,
        isSelectedPageNotHomeStream,
        onBoardingDone,
        isDiscoverSectionEnabled,
        searchVisibilityResult()
                )
    }

    /**
     * True only when the remote search flag is on and the current content language is in the
     * remote whitelist.
     */
    private fun isSearchEnabled(): Observable<Boolean> {
        return Observable.combineLatest(
        remoteConfigService.isSearchEnabled.asObservableV2(),
        isSearchLanguageWhitelisted(),
        { isRemoteServiceSearchEnabled, isSearchEnabledForLanguage ->
            isRemoteServiceSearchEnabled && isSearchEnabledForLanguage }
        )
    }

    /**
     * switchMap drops the whitelist lookup for the previous language as soon as a new content
     * language arrives, so only the latest language is checked.
     */
    private fun isSearchLanguageWhitelisted() =
            contentLanguageProvider.contentLanguageOnceAndStream
                .toV2Observable()
                .switchMap(this::isSearchEnabledForLanguage)

    /**
     * The whitelist is a comma-separated string matched by exact entry, without trimming: with
     * "de,en" the language "en" gives true, while with "de, en" the entry is " en" and "en" gives
     * false.
     */
    private fun isSearchEnabledForLanguage(language: String) =
            remoteConfigService
                    .searchLanguageWhiteList
                    .asObservableV2()
                    .map{ it.split(",").contains(language) }


    /**
     * When the onboarding remote flag is true, completion depends on the auto onboarding state;
     * otherwise only category onboarding counts, and a flag change switches to the other source.
     */
    private fun getOnBoardingDone(): Observable<Boolean> =
            remoteConfigService
                    .isOnBoardingEnabledProperty()
                    .asObservableV2()
                    .switchMap { if (it) getUserHasAgreedToDisclaimer() else isCategoriesOnboardingDone() }

    /**
     * Emits false for the MAIN page and true for any other page.
     */
    private fun isSelectedPageNotHomeStream(pageNavigation: Flowable<IHomeNavigationInteractor.HomePage>) =
            pageNavigation
                    .map { it != IHomeNavigationInteractor.HomePage.MAIN }
                    .toObservable()

    private fun getUserHasAgreedToDisclaimer(): Observable<Boolean> =
            Observable.combineLatest(
                    preferences.isAutoOnBoardingInProgressOnceAndStream().toV2Observable(),
                    preferences.isUserAutoOnBoardedOnceAndStream().toV2Observable(),
                    preferences.userHasAgreedToAutoOnBoardingDisclaimer,
                    isCategoriesOnboardingDone(),
                    { autoOnboardingInProgress, hasUserAutoOnBoarded,
                      hasUserAgreedToDisclaimer, isCategoriesOnboardingDone ->
                        if (autoOnboardingInProgress) {
                            // While auto on boarding runs, the user must be auto on boarded
                            // and must have agreed to the disclaimer
                            hasUserAutoOnBoarded && hasUserAgreedToDisclaimer
                        } else {
                            // Outside auto onboarding, only category onboarding decides, and the
                            // auto onboarding and disclaimer values are ignored.
                            isCategoriesOnboardingDone
                        }
                    })

    private fun isCategoriesOnboardingDone() =
            preferences
                    .isCategoryOnBoardingDoneOnceAndStream
                    .toV2Observable()

    private fun searchVisibilityResult() : Function4<Boolean, Boolean, Boolean, Boolean, SearchVisibilityResult> =
            Function4 {
                isSearchEnabled,
                isSelectedPageNotHomeStream,
                isUserAutoOnboarded,
                isDiscoverSectionEnabled
                    ->
                when {
                    // The result of getOnBoardingDone arrives in this third position; while it is
                    // false, search stays hidden whatever the other flags are.
                    !isUserAutoOnboarded -> SearchVisibilityResult.SearchHidden
                    // Without the Discover section, search is shown in the toolbar
                    // on every page but the home stream.
                    isSearchEnabled && !isDiscoverSectionEnabled -> {
                        // Example: with search enabled and Discover disabled, the MAIN page gives
                        // false here and SearchHidden, while any other page gives SearchVisible in
                        // the toolbar.
                        if (isSelectedPageNotHomeStream) {
                            SearchVisibilityResult.SearchVisible(SearchLocation.Toolbar)
                        } else {
                            SearchVisibilityResult.SearchHidden
                        }
                    }

                    // With the Discover section, search lives in the navigation bar.
                    isSearchEnabled && isDiscoverSectionEnabled -> SearchVisibilityResult.SearchVisible(SearchLocation.NavBar)
                    else -> SearchVisibilityResult.SearchHidden
                }
            }
}
