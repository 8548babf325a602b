/*
 * Turns a deep-dive button click into a result that carries the explore stories for the clicked
 * article. For each click the interactor's Single is awaited. Its story list is paired with the
 * article taken from the intention and then unpacked into ShowExploreStoriesResult.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.DeepDiveButtonClickIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.ShowExploreStoriesResult

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class ShowDeepDiveProcessor @Inject constructor(
    private val interactor: IExploreStoriesInteractor
) : IProcessor<MyNewsResult> {

    /**
     * flatMapSingle runs the lookups concurrently, so after rapid clicks the results may arrive in
     * a different order from the clicks.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions.ofType(DeepDiveButtonClickIntention::class.java)
            .flatMapSingle(this::exploreStoriesAndArticle)
            .map<MyNewsResult> { ShowExploreStoriesResult(it.first, it.second) }

    private fun exploreStoriesAndArticle(intention: DeepDiveButtonClickIntention): Single<Pair<List<ExploreStoryModel>, Article>> =
        interactor.getExploreStoriesItems(intention.article)
            .map { it to intention.article }
}
