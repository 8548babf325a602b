/*
 * Records when a WTK article selected on My News was seen. Only the first initial intention starts
 * tracking. It then follows the home page and watches MyNewsState while MYNEWS is shown. Leaving
 * the page switches to an empty stream, which stops tracking. A selection must stay for 150 ms
 * before a SeenMyNewsArticle with its id and the current time is put in the store. The returned
 * stream carries no results and only performs these writes.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.SeenMyNewsArticle
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsState
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SeenMyNewsArticleProcessor @Inject constructor(
    private val homeNavigationProvider: IHomeNavigationInteractor,
    private val seenMyNewsArticleStore: IStore<SeenMyNewsArticle>,
    private val timeProvider: ITimeProvider,
    private val schedulers: ISchedulers
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<MyNewsResult> =
            intentions.ofType(MyNewsInitialIntention::class.java)
                .take(1)
                .flatMap { homeNavigationProvider.currentPageOnceAndStreamV2.toObservable() }
                .choose()
                    .switchMap { observeSelectedDisplayableForMyNews(it, stateStore) }
                    .debounce(150L, TimeUnit.MILLISECONDS, schedulers.time())
                    .map { getArticleObservable(it) }
                    .choose()
                .map { SeenMyNewsArticle.create(it.id(), timeProvider.nowMillis()) }
                .flatMapCompletable { article -> Completable.fromAction { seenMyNewsArticleStore.put(article) } }
                .toObservable()

    private fun observeSelectedDisplayableForMyNews(
        page: HomePage,
        store: IStateStore
    ): Observable<Displayable> =
        if (page == HomePage.MYNEWS) currentDisplayableStream(store) else Observable.empty()

    /**
     * Narrows the displayable's model to an Article with ofType, so non-article models give
     * nothing to record.
     */
    private fun getArticleObservable(displayable: Displayable): Option<Article> =
            displayable.model().ofType(Article::class.java)

    /**
     * items may be null. asObj wraps the item at selectedPosition and choose unwraps it.
     * distinctUntilChanged keeps state updates that leave the same item selected from restarting
     * the debounce.
     */
    private fun currentDisplayableStream(store: IStateStore): Observable<Displayable> =
        store.observeState(MyNewsState::class.java)
            .map { it.items.get()?.get(it.selectedPosition).asObj() }
            .choose()
            .filter { it.type() == Displayable.Type.WTK }
            .distinctUntilChanged()
}
