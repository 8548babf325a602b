package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.interactors.interfaces.IOnBoardingInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

class OnBoardingInteractor @Inject constructor(
    private val preferenceProvider: IPreferenceProvider,
    private val myNewsArticleService: IMyNewsArticleService
) : IOnBoardingInteractor {

    /**
     * Fetching of articles is expected to be in progress after the Onboarding is done.
     */
    private fun isArticleFetchingAfterOnboardingOnceAndStream(): Observable<Boolean> =
        myNewsArticleService
                .getFetchInProgressOnceAndStream() // checks if fetching of articles is in progress
                // and returns true if it is needed after onboarding is done.
                .filter { it.isInProgress }
                .filter { (trigger, _) -> trigger == Trigger.CATEGORY_CHANGE }
                .map { true }
                .startWith(false)

    /**
     * distinctUntilChanged stops repeated true values from rebuilding the onboarding card.
     */
    override fun getOnBoardingOnceAndStream(): Observable<Option<Displayable>> =
        showOnBoardingOnceAndStream()
                .distinctUntilChanged()
                .map { show ->
                    when (show) {
                        true -> createOnBoardingDisplayable()
                        false -> Option.none()
                    }
                }

    /**
     * combineLatest emits only after both sources have emitted. The startWith(false) lets it emit
     * as soon as the preference stream does.
     */
    private fun showOnBoardingOnceAndStream(): Observable<Boolean> =
            Observable
                    // Returns true if onboarding wasn't done yet
                    // and if it won't be followed by fetching Articles
                    .combineLatest(preferenceProvider.isCategoryOnBoardingDoneOnceAndStream(),
                        isArticleFetchingAfterOnboardingOnceAndStream(),
                        { isOnBoardingDone, articleFetchInProgress ->
                            isOnBoardingVisible(isOnBoardingDone, articleFetchInProgress)
                    })

    private fun createOnBoardingDisplayable(): Option<Displayable> =
        Option.ofObj(Displayable.builder()
                .type(Displayable.Type.ONBOARDING_CATEGORIES)
                .model(Option.none())
                .id(Displayable.Type.ONBOARDING_CATEGORIES.name)
            .build())

    /**
     * Example: onboarding not done and no category-change fetch gives shown. Done, or a fetch
     * seen, gives hidden. The fetch stream never goes back to false after its first true, so
     * onboarding stays hidden for the rest of the subscription.
     */
    private fun isOnBoardingVisible(isOnBoardingDone: Boolean, isArticleFetchInProgress: Boolean) =
            !isOnBoardingDone && !isArticleFetchInProgress

}
