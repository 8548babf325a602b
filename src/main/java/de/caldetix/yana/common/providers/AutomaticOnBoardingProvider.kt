package de.caldetix.yana.common.providers

import dagger.Lazy

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.beans.helpers.CategoryHelper
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider
import de.caldetix.yana.internal.models.FetchingErrorState
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Automatically onboards the user with the main categories.
 */
class AutomaticOnBoardingProvider(
    private val preferenceProvider: Lazy<IPreferenceProvider>,
    private val categoryDataModel: Lazy<ICategoryDataModel>,
    private val articleUpdater: IArticleUpdater,
    private val eventsAnalytics: Lazy<IEventsAnalytics>
) : IAutomaticOnBoardingProvider {

    /**
     * Has no initial value, so subscribers see nothing until onBoard is subscribed. onBoard then
     * emits Loading on subscribe, before any work, and later either Error or Success. The latest
     * state is replayed to late subscribers.
     */
    private val fetchingStateStream: BehaviorSubject<FetchingState> = BehaviorSubject.create()

    /**
     * Onboard user with all main categories
     * @return [Completable]
     */
    override fun onBoard(): Completable =
        automaticallyOnBoardUserOnce().ignoreElements()
            .doOnError { fetchingStateStream.onNext(FetchingErrorState(it)) }
            .doOnSubscribe { fetchingStateStream.onNext(FetchingLoadingState) }
            .doOnComplete { onBoardUserAndFetchData() }

    /**
     * Observes the fetching state after onboarding to allow the caller to respond
     */
    override val observeFetchingState: Observable<FetchingState>
        get() = fetchingStateStream

    /**
     * Scenario:
     *  fetch all categories from the local data store, then mark the main categories
     *  as selected and then save those categories as selected to the local data store,
     *  directly followed by an upload of those changed categories.
     */
    private fun automaticallyOnBoardUserOnce() : Observable<Unit> {
        return  categoryDataModel.get()
            .getCategoriesOnce(Id.from("*"))
            .map {
                // Non-main categories are removed from the list, not marked unselected. Only the
                // main categories are saved.
                markMainCategoriesSelected(it)
            }
            .flatMap {
                // andThen makes the upload start only after the save completes. Unit is emitted
                // only after the upload completes. A failure in either step surfaces as
                // FetchingErrorState and skips onBoardUserAndFetchData.
                categoryDataModel.get().saveAllOnce(it)
                    .andThen(categoryDataModel.get().uploadCategories())
                    .andThen(Observable.just(Unit.DEFAULT))
            }
    }

    /**
     * Returns the main categories of the given collection, marked as selected
     * @param categories Collection<Category>
     * @return List<Category>
     */
    private fun markMainCategoriesSelected(categories: Collection<Category>) : List<Category>
        = categories.filter { it.isMainCategory }
                    .map { CategoryHelper.setCategorySelection(it, true) }

    /**
     * Runs only after fetch, save and upload have all completed without error. After a failed run
     * the onboarding flag stays unset.
     */
    private fun onBoardUserAndFetchData() {
        preferenceProvider.get().isCategoryOnBoardingDone = true
        articleUpdater.reloadArticles(Trigger.FETCH_INITIAL)
        eventsAnalytics.get().tagEvent("Auto Onboarding completed")
        // Success is published last, after the flag is set and the initial reload has been
        // requested.
        fetchingStateStream.onNext(FetchingSuccessState())
    }
}
