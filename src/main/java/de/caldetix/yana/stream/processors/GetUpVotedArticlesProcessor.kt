/*
 * Reports which of the currently shown news articles are up-voted. Each StreamInitialIntention
 * starts watching the stream state. Whenever the article list is non-empty, the code collects the
 * ids of its MyNewsItemViewModel entries and asks the use case for the up-voted ids. The shared
 * ids are emitted as a set inside StreamUpVoteResult. The outer distinctUntilChanged drops a set
 * equal to the one just emitted.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.stream.mvi.StreamInitialIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamState
import de.caldetix.yana.stream.mvi.StreamUpVoteResult
import io.reactivex.Observable
import javax.inject.Inject

class GetUpVotedArticlesProcessor @Inject constructor(
        private val getUpVotedArticleIdsUseCase: IGetLocalUpVotedArticlesUseCase) : IProcessor<StreamResult> {

    @Suppress("RedundantVisibilityModifier")
    public override fun processIntentions(
            intentions: Observable<Any>,
            stateStore: IStateStore): Observable<StreamResult> =
            intentions.ofType(StreamInitialIntention::class.java)
                    .flatMap {
                        // The inner distinctUntilChanged skips state updates that leave the id
                        // list unchanged. A new id list cancels the previous use-case query
                        // through switchMap, so only the latest list's result is used. For
                        // example, ids [1, 2, 3] with up-voted ids {2, 5} give {2}.
                        stateStore.observeState(StreamState::class.java)
                                .map { it.articles }
                                .ofType(ArticlesItemsNotEmpty::class.java)
                                .map { result ->
                                    result.articles
                                            .filterIsInstance<MyNewsItemViewModel>()
                                            .map { it.id }
                                }
                                .distinctUntilChanged()
                                .switchMap { articlesIds ->
                                    getUpVotedArticleIdsUseCase()
                                            .map { upVotedIds ->
                                                articlesIds.filter { upVotedIds.contains(it) }.toSet() }
                                }
                    }
                    .distinctUntilChanged()
                    .map { StreamUpVoteResult(it) }
}
