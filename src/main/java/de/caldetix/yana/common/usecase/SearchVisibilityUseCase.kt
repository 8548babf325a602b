/*
 * Works out whether search is shown and where by combining remote config flags, the content
 * language, onboarding preferences and the selected home page into one SearchVisibilityResult
 * stream. invoke joins four Boolean streams with combineLatest, so nothing is emitted until each
 * has produced a value, and any later change re-runs searchVisibilityResult with the latest
 * values.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

import javax.inject.Inject

class SearchVisibilityUseCase @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val contentLanguageProvider: IContentLanguageProvider,
    private val preferences: IPreferenceProvider
) : ISearchVisibilityUseCase {

    /**
     * True only when the remote search flag is on and the current content language is on the
     * remote list.
     */
    private fun isSearchEnabled(): Observable<Boolean> {
        return Observable.combineLatest(
            remoteConfigService.isSearchEnabled().asObservableV2(),
            isSearchLanguageWhitelisted(),
            BiFunction<Boolean, Boolean, Boolean> { isEnabled, isLanguageWhitelisted -> isEnabled && isLanguageWhitelisted }
        )
    }

    private fun isSearchLanguageWhitelisted(): Observable<Boolean> {
        // switchMap drops the lookup for the previous language, so a language change never lets an
        // old result through.
        return contentLanguageProvider.getContentLanguageOnceAndStream()
            .switchMap { isSearchEnabledForLanguage(it) }
    }

    private fun getUserHasAgreedToDisclaimer(): Observable<Boolean> {
        // While auto onboarding is in progress the auto-onboarded flag decides, otherwise the
        // category flag does; e.g. inputs (false, true, false) give false.
        return Observable.combineLatest(
            preferences.isAutoOnBoardingInProgressOnceAndStream().toV2Observable(),
            preferences.isUserAutoOnBoardedOnceAndStream().toV2Observable(),
            isCategoriesOnboardingDone(),
            Function3<Boolean, Boolean, Boolean, Boolean> { autoOnboardingInProgress, hasUserAutoOnBoarded, isCategoriesOnboardingDone ->
                if (!autoOnboardingInProgress)
                    isCategoriesOnboardingDone
                else
                    hasUserAutoOnBoarded
            })
    }

    private fun isCategoriesOnboardingDone(): Observable<Boolean> {
        return preferences.isCategoryOnBoardingDoneOnceAndStream().toV2Observable()
    }

    private fun getOnBoardingDone(): Observable<Boolean> {
        return remoteConfigService
            .isOnBoardingEnabledProperty()
            .asObservableV2()
            .switchMap {
                // With remote onboarding enabled the disclaimer logic applies, otherwise only
                // category onboarding counts; a config change switches to the new inner stream.
                return@switchMap if (it)
                    getUserHasAgreedToDisclaimer()
                else
                    isCategoriesOnboardingDone()
            }
    }

    override fun invoke(pageNavigation: Flowable<IHomeNavigationInteractor.HomePage>) = Observable.combineLatest(
        isSearchEnabled(),
        isSelectedPageNotHomeStream(pageNavigation),
        getOnBoardingDone(),
        remoteConfigService.isDiscoverSectionEnabled().asObservableV2(),
        searchVisibilityResult())

    private fun isSearchEnabledForLanguage(language: String): Observable<Boolean> {
        // The list is split on bare commas with no trimming, so for "de,en" the language "en"
        // matches but for "de, en" it does not.
        return remoteConfigService.getSearchLanguageWhiteList().asObservableV2().map { it.split(",").contains(language) }
    }

    /**
     * Emits true for every page but MAIN; the Flowable becomes an Observable so it can join
     * combineLatest.
     */
    private fun isSelectedPageNotHomeStream(flowable: Flowable<IHomeNavigationInteractor.HomePage>) =
        flowable.map { it != IHomeNavigationInteractor.HomePage.MAIN }.toObservable()

    private fun searchVisibilityResult(): Function4<Boolean, Boolean, Boolean, Boolean, SearchVisibilityResult> =
        Function4 { isSearchEnabled: Boolean, isSelectedPageNotHomeStream: Boolean, isUserAutoOnboarded: Boolean, isDiscoverSectionEnabled: Boolean ->
            when {
                // This argument receives getOnBoardingDone, so unfinished onboarding hides search
                // before any other flag is checked.
                !isUserAutoOnboarded -> SearchVisibilityResult.SearchHidden
                // Without the discover section search goes to the toolbar, and only off the MAIN
                // page; e.g. search on, MAIN page, discover off gives SearchHidden.
                isSearchEnabled && !isDiscoverSectionEnabled -> if (isSelectedPageNotHomeStream) SearchVisibilityResult.SearchVisible(SearchLocation.Toolbar) else SearchVisibilityResult.SearchHidden
                // With the discover section on, search sits in the nav bar whatever page is
                // selected.
                isSearchEnabled && isDiscoverSectionEnabled -> SearchVisibilityResult.SearchVisible(SearchLocation.NavBar)
                else -> SearchVisibilityResult.SearchHidden
            }
        }
}
