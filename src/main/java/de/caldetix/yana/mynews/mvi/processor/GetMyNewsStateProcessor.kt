/*
 * Turns the opening request for the my-news screen into a stream of results. Each initial
 * intention starts two branches at once. One waits until the user is logged in and category
 * onboarding is done, then relays the article fetch status. The other relays login progress and
 * then onboarding progress, but only while those steps are still pending. Every fetching state is
 * mapped to a result, success states become a placeholder that is filtered out at the end, and
 * offline errors pass only when no articles are stored.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.internal.articles.IGetMyNewsArticlesUseCase
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider
import de.caldetix.yana.internal.models.FetchingEmptyMoreState
import de.caldetix.yana.internal.models.FetchingEmptyState
import de.caldetix.yana.internal.models.FetchingErrorMoreState
import de.caldetix.yana.internal.models.FetchingErrorState
import de.caldetix.yana.internal.models.FetchingLoadingMoreState
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.models.FetchingSuccessMoreState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.EmptyMyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsErrorResult
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsLoadingNextPageResult
import de.caldetix.yana.mynews.mvi.MyNewsLoadingResult
import de.caldetix.yana.mynews.mvi.MyNewsNextPageErrorResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsWellDoneNextPageResult
import de.caldetix.yana.mynews.mvi.MyNewsWellDoneResult
import io.reactivex.Observable
import javax.inject.Inject

class GetMyNewsStateProcessor @Inject constructor(
    private val fetchStatusInteractor: IFetchStatusInteractor,
    private val userLoginService: IUserLoginService,
    private val onboardingState: IAutomaticOnBoardingProvider,
    private val preferenceProvider: IPreferenceProvider,
    private val getMyNewsArticlesUseCase: IGetMyNewsArticlesUseCase
) : IProcessor<MyNewsResult> {

    /**
     * flatMap gives each intention its own subscriptions, so a second intention runs alongside the
     * first instead of replacing it.
     */
    override fun processIntentions(intentions: Observable<Any>) =
        intentions.ofType(MyNewsInitialIntention::class.java)
            .flatMap {
                // concat subscribes to the onboarding stream only after the login stream
                // completes, so onboarding states always follow login states.
                Observable.merge(
                    observeProgressState(),
                    Observable.concat(
                        observeUserLoginState(), observeOnboardingState()
                    )
                )
            }
            .map {
                // Success states have no result of their own here; they become EmptyMyNewsResult,
                // which the final filter removes.
                when (it) {
                    is FetchingSuccessState -> EmptyMyNewsResult
                    is FetchingSuccessMoreState -> EmptyMyNewsResult
                    FetchingLoadingState -> MyNewsLoadingResult
                    FetchingLoadingMoreState -> MyNewsLoadingNextPageResult
                    FetchingEmptyState -> MyNewsWellDoneResult
                    FetchingEmptyMoreState -> MyNewsWellDoneNextPageResult
                    is FetchingErrorState -> MyNewsErrorResult(it.error.toErrorType())
                    is FetchingErrorMoreState -> MyNewsNextPageErrorResult(it.error.toErrorType())
                }
            }
            .concatMap { checkOfflineError(it) }
            .filter { it is EmptyMyNewsResult == false }

    /**
     * For an offline error, the first list from the use case decides the outcome. An empty list
     * lets the error through, while a non-empty list yields nothing, so the error is dropped when
     * articles exist. Other results pass unchanged.
     */
    private fun checkOfflineError(result: MyNewsResult): Observable<out MyNewsResult> =
        if (result is MyNewsErrorResult && result.errorType == ErrorType.OFFLINE) {
            getMyNewsArticlesUseCase()
                .take(1)
                .filter { it.isEmpty() }
                .map { result }
        } else Observable.just(result)

    /**
     * Runs three gated steps: it waits for a logged-in state, then for the category-onboarding
     * flag to be true, then switches to the fetch status stream. firstOrError turns a source that
     * completes before emitting true into an error.
     */
    private fun observeProgressState(): Observable<FetchingState> =
        userLoginService.isLoggedInAsync()
            .flatMapObservable { logged ->
                userLoginService.observeUserLoginState
                    .map {
                        // Only a success state counts as logged in. startWith puts the current
                        // login flag first, so an already logged-in user passes the gate at once.
                        it is FetchingSuccessState
                    }
                    .startWith(logged)
            }
            .filter { it }
            .firstOrError()
            .flatMapObservable { preferenceProvider.isCategoryOnBoardingDoneOnceAndStream }
            .filter { it }
            .firstOrError()
            .flatMapObservable { fetchStatusInteractor.getObserveFetchingState() }

    /**
     * Emits nothing when the user is already logged in, so concat moves straight on to onboarding.
     * Otherwise it relays login states up to and including the first success, then completes.
     */
    private fun observeUserLoginState(): Observable<FetchingState> =
        userLoginService.isLoggedInAsync()
            .flatMapObservable { logged ->
                if (logged)
                    Observable.empty()
                else userLoginService.observeUserLoginState
                    .takeUntil { it is FetchingSuccessState }
            }

    /**
     * The flag is read when the intention arrives, because this method is called while the merge
     * is built, not when concat later subscribes.
     */
    private fun observeOnboardingState(): Observable<FetchingState> =
        if (preferenceProvider.isCategoryOnBoardingDone) {
            Observable.empty()
        } else {
            // takeUntil emits the success state itself and then completes, which lets concat
            // finish.
            onboardingState.observeFetchingState
                .takeUntil { it is FetchingSuccessState }
        }
}
