/*
 * Turns profile start-up intentions into full-screen loading or error results while the profile
 * waits for login, category onboarding and content fetching. For each initial intention it merges
 * the fetch-status stream, gated on login and onboarding, with the login stream followed by the
 * onboarding stream. Every fetching state from these sources is mapped to a profile result.
 * Success and unknown states become an empty result, which is filtered out, so only loading and
 * error results reach the caller.
 */
package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider
import de.caldetix.yana.internal.models.FetchingErrorMoreState
import de.caldetix.yana.internal.models.FetchingErrorState
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.EmptyProfileResult
import de.caldetix.yana.profile.mvi.FullScreenErrorResult
import de.caldetix.yana.profile.mvi.LoadingFullScreenResult
import de.caldetix.yana.profile.mvi.ProfileInitialIntention
import de.caldetix.yana.profile.mvi.ProfileResult

import io.reactivex.Observable

import javax.inject.Inject

class GetProfileStateProcessor @Inject constructor(
    private val fetchStatusInteractor: IFetchStatusInteractor,
    private val onboardingState: IAutomaticOnBoardingProvider,
    private val userLoginService: IUserLoginService,
    private val preferenceProvider: IPreferenceProvider
) : IProcessor<ProfileResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ProfileResult> =
        intentions.ofType(ProfileInitialIntention::class.java)
            .flatMap {
                // merge lets fetch progress emit at the same time as the login and onboarding
                // states, while concat subscribes to the onboarding stream only after the login
                // stream has completed.
                Observable.merge(
                    observeProgressState(),
                    Observable.concat(
                        observeUserLoginState(),
                        observeOnboardingState()
                    )
                )
            }
            .map {
                // Loading maps to a full-screen loader, and both error kinds map to a full-screen
                // error. Success and any other state map to EmptyProfileResult, which the filter
                // below drops, so a success emits nothing.
                when (it) {
                    FetchingLoadingState -> {
                        LoadingFullScreenResult
                    }
                    is FetchingSuccessState -> {
                        EmptyProfileResult
                    }
                    is FetchingErrorState -> {
                        FullScreenErrorResult(errorType = it.error.toErrorType())
                    }
                    is FetchingErrorMoreState -> {
                        FullScreenErrorResult(errorType = it.error.toErrorType())
                    }
                    else ->{
                        EmptyProfileResult
                    }
                }
            }
            .filter { it !is EmptyProfileResult }

    /***
     * Waits until the user is logged in and the category onboarding is done,
     * then emits the fetching state.
     */
    private fun observeProgressState(): Observable<FetchingState> =
        userLoginService.isLoggedInAsync()
            .flatMapObservable { isLoggedIn ->
                userLoginService.observeUserLoginState
                    .map { it is FetchingSuccessState }
                    .startWith(isLoggedIn)
            }
            .filter { it } // Is user logged in?
            .firstOrError()
            .flatMapObservable { preferenceProvider.isCategoryOnBoardingDoneOnceAndStream }
            .filter { it } // Is onboarding done?
            .firstOrError()
            .flatMapObservable { fetchStatusInteractor.getObserveFetchingState() }

    /**
     * Completes at once if the user is already logged in. Otherwise it forwards login fetching
     * states up to the first success, then completes so that concat can move on to onboarding.
     */
    private fun observeUserLoginState(): Observable<FetchingState> =
        userLoginService.isLoggedInAsync().flatMapObservable { isLoggedIn -> 
            if (isLoggedIn) Observable.empty()
            else {
                // The predicate form of takeUntil also emits the matching success item before
                // completing, and that item is later mapped to EmptyProfileResult and filtered
                // out.
                userLoginService.observeUserLoginState.takeUntil { it is FetchingSuccessState }
            }
        }

    /**
     * The onboarding flag is read when the flatMap lambda builds the streams for an intention, not
     * when the login stream finishes. If onboarding is done at that moment, nothing is emitted.
     */
    private fun observeOnboardingState(): Observable<FetchingState> =
        if (preferenceProvider.isCategoryOnBoardingDone) Observable.empty()
        else onboardingState.observeFetchingState.takeUntil { it is FetchingSuccessState }
}
