package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.ImageInfo
import de.caldetix.yana.internal.interactors.interfaces.IImageInfoInteractor
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.transfomers.BlacklistSourcesFilterTransformer
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.AsyncArticles
import de.caldetix.yana.network.api.json.CreateMyNewsJob
import de.caldetix.yana.network.api.json.TeaserJobRequest

import hu.akarnokd.rxjava.interop.RxJavaInterop

import javax.inject.Inject

import rx.Completable
import rx.Observable
import rx.Single

import timber.log.Timber

class ArticleDataModel @Inject constructor(
        private val articleStore: IStore<Article>,
        private val apiGateway: IYanaApiGateway,
        blacklistedSourcesDataModel: IBlacklistedSourcesDataModel,
        private val imageInfoProvider: IImageInfoInteractor,
        myNewsArticleAgeFilter: ArticleAgeFilter,
        topNewsArticleAgeFilter: ArticleAgeFilter,
        private val contentLanguageProvider: IContentLanguageProvider,
        private val schedulerProvider: ISchedulerProvider)
    : IArticleDataModel {

    /**
     * The one-shot read is concatenated before the update stream, so every subscriber starts with
     * the current store contents. replay(1).refCount() shares one store subscription and hands the
     * latest snapshot to late subscribers; after the last unsubscribe the next subscriber starts a
     * fresh read.
     */
    private val articleStream: Observable<Collection<Article>> =
            Observable.concat(
                    articleStore.getAllOnce(Id.from("*")),
                    articleStore.getAllStream(Id.from("*")))
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.computation())
            .replay(1)
            .refCount()

    /**
     * Sorting happens before the age filter, and distinctUntilChanged suppresses snapshots equal
     * to the previous one, so store writes that leave top news unchanged emit nothing.
     */
    private val unfilteredTopNewsOnceAndStream: Observable<Collection<Article>> =
            articleStream
                    .map { list -> list.filter { it.streamType() == "ntk" || it.streamType() == "breaking" } }
                    .map { sortArticles(it) }
                    .compose(ArticleAgeFilterTransformer(topNewsArticleAgeFilter))
                    .distinctUntilChanged()
                    .replay(1).refCount()

    /**
     * Unlike top news, "My News" keeps store order and also drops articles from blacklisted
     * sources.
     */
    private val unfilteredMyNewsOnceAndStream: Observable<Collection<Article>> =
            articleStream
                    .map { list -> list.filter { it.streamType() == "wtk" } }
                    .compose(ArticleAgeFilterTransformer(myNewsArticleAgeFilter))
                    .compose(BlacklistSourcesFilterTransformer(blacklistedSourcesDataModel))
                    .distinctUntilChanged()
                    .replay(1)
                    .refCount()

    /**
     * The LinkedHashSet drops duplicate ids and keeps first-seen order, e.g. [a, b] and [b, c]
     * give {a, b, c}. The seeded reduce emits the seed when no unseen articles exist, so toSingle
     * gets an empty set rather than an error.
     */
    private fun getUnseenArticlesDeduplicationIds(): Single<Set<String>> =
            articleStore.getAllOnce(StoreUtils.createUnseenId("*", "wtk"))
            .flatMap { Observable.from(it) }
            .map { it.deduplicationIds() }
            .reduce(LinkedHashSet<String>(10)) { aggregator, ids -> aggregate(aggregator, ids) }
            .map { it as Set<String> }
            .toSingle()

    /**
     * Gets all Articles from the article store.
     * Then filter the stream according to the stream type to only have top news items.
     * These might be breaking or NTK news.
     *
     * @return Observable containing top news articles and updates.
     */
    override fun getTopNewsOnceAndStream(): Observable<Collection<Article>> =
            unfilteredTopNewsOnceAndStream
                    .switchMap { data -> Observable.just(data)
                            .observeOn(schedulerProvider.computation()) }

    /**
     * Gets all Articles from the article store.
     * Then filter the stream according to the stream type to only have
     * articles from "My News", these might be articles not yet seen.
     * The once subscription ends immediately, any upcoming notification will be pushed to
     * the stream.
     */
    override fun getMyNewsOnceAndStream(): Observable<Collection<Article>> =
            unfilteredMyNewsOnceAndStream
                    .switchMap { data -> Observable.just(data)
                            .observeOn(schedulerProvider.computation()) }

    /**
     * Gets the article with the given id from the article store, once and on every update.
     *
     * @param id The article Id
     * @return The article with that id or an error.
     */
    override fun getArticleOnceAndStream(id: Id): Observable<Article> =
            articleStore.getOnceAndStream(id)
            .map { OptionUnsafe.orThrowUnsafe(it, IllegalArgumentException("Article with id does not exist: $id")) }

    /**
     * Save article to store.
     *
     * @param article The article to insert into our store.
     * @return Completable that can be subscribed to in order save the article.
     */
    override fun save(article: Article): Completable =
            Completable.fromAction { articleStore.put(article) }
            .subscribeOn(schedulerProvider.computation())

    /**
     * Save articles to store.
     *
     * @param articles The articles to insert into our store.
     * @return Observable that can be subscribed to in order save the articles.
     */
    override fun save(articles: Collection<Article>): Observable<Unit> =
            Observable.fromCallable({
                // Runs on every subscription, so each subscribe writes the collection again.
                Timber.d("Save <%d> new articles.", articles.size)
                articleStore.put(articles)
                Unit.DEFAULT
            }).subscribeOn(schedulerProvider.computation())

    /**
     * Remove article from store.
     *
     * @param id Id of article.
     * @return Observable that can be subscribed to in order remove the article with given id.
     */
    override fun removeArticle(id: Id): Observable<Unit> =
            Observable.fromCallable { articleStore.remove(id); Unit.DEFAULT }

    /**
     * Removes all Top News articles from store.
     *
     * @return Completable that can be subscribed to in order remove the articles.
     */
    fun removeTopNews(): Completable {
        // Logged when the Completable is built, even if it is never subscribed.
        Timber.d("Remove all Top News articles.")
        return Completable.fromAction {
            // Both removals run in one action; if the first throws, NTK articles stay in the
            // store.
            articleStore.remove(StoreUtils.createId("*", "breaking"))
            articleStore.remove(StoreUtils.createId("*", "ntk"))
        }
    }

    /**
     * Removes all My News articles from store.
     *
     * @return Completable that can be subscribed to in order remove the articles.
     */
    override fun removeMyNews(): Completable {
        // Logged when the Completable is built, not when it is subscribed.
        Timber.d("Remove all My News articles.")
        return Completable.fromAction { articleStore.remove(StoreUtils.createId("*", "wtk")) }
    }

    /**
     * Creates Job by calling backend api to create indexed news
     *
     * @param trigger What caused the job to be created
     * @return Observable that can be subscribed to in order create articles.
     */
    override fun createArticlesJobOnce(trigger: Trigger): Observable<CreateMyNewsJob> =
            Single.zip(
                    withImageInfoOnce(),
                    getUnseenArticlesDeduplicationIds(trigger),
                    { imageInfo, ids -> Pair(imageInfo, ids) })
                    .flatMap { RxJavaInterop.toV1Single(apiGateway.createArticlesJob(it.first,
                            TeaserJobRequest.create(it.second))) }
                    .toObservable()

    /**
     * Polls for Job results
     *
     * @param jobId Id of the created job
     * @return Observable containing the job's articles
     */
    override fun getArticlesFromJobOnce(jobId: String): Observable<AsyncArticles> =
            RxJavaInterop.toV1Single(apiGateway.getArticlesFromJob(jobId))
                    .toObservable()

    /**
     * Polls for Ntk and Breaking news.
     *
     * @return Observable that on success emits the retrieved articles.
     */
    override fun fetchNtkAndBreakingArticles(): Observable<List<Article>> =
            withImageInfoOnce().flatMap { getNtkAndBreakingArticlesOnce(it) }.toObservable()

    /**
     * Removes all top news articles and saves new ones.
     *
     * @return Completable that can be subscribed to in order remove the articles.
     */
    override fun replaceTopNews(topNews: Collection<Article>): Completable {
        // Logged when the Completable is built, not when it is subscribed.
        Timber.d("Replace all Top News articles. Count <%d>.", topNews.size)
        // Removal runs first so the store ends up holding only the new list; if removal fails, the
        // put is skipped.
        return removeTopNews().andThen(Completable.fromAction { articleStore.put(topNews) })
    }

    private fun getUnseenArticlesDeduplicationIds(trigger: Trigger): Single<Set<String>> {
        // The trigger decides whether the store is queried at all: FETCH_MORE and LANGUAGE_CHANGE
        // send an empty set; any other trigger sends the deduplication ids of unseen "wtk"
        // articles.
        return when {
            // Fetch more and language change send no unseen ids
            shouldSendUnseenArticles(trigger) ->
                Single.just(setOf())
            else -> getUnseenArticlesDeduplicationIds()
        }
    }

    /**
     * Returns true exactly for the triggers that get an empty id set in the job request.
     */
    private fun shouldSendUnseenArticles(trigger: Trigger): Boolean =
            trigger == Trigger.FETCH_MORE || trigger == Trigger.LANGUAGE_CHANGE

    /**
     * Aggregate deduplication ids as distinct elements as linked hash set
     *
     * @return LinkedHashSet containing deduplication ids
     */
    private fun aggregate(aggregator: LinkedHashSet<String>, ids: List<String>): LinkedHashSet<String> {
        // Mutates and returns the same set, which reduce carries through every step.
        aggregator.addAll(ids)
        return aggregator
    }

    /**
     * The content language is resolved first because the request depends on it.
     */
    private fun getNtkAndBreakingArticlesOnce(imageInfo: ImageInfo): Single<List<Article>> =
            contentLanguageProvider.getContentLanguageOnce().flatMap { language ->
                RxJavaInterop.toV1Single(apiGateway.getNtkAndBreakingArticles(language, imageInfo))
            }

    /**
     * Converts the interactor's RxJava 2 result to the RxJava 1 Single used throughout this class.
     */
    private fun withImageInfoOnce(): Single<ImageInfo> = RxJavaInterop.toV1Single(imageInfoProvider.imageInfo)

    /**
     *  Sorting criteria:
     *  First come - first served
     *  Reversed order for Breaking news - last come - first served
     */
    private fun sortArticles(articles: List<Article>) =
            articles.sortedWith(Comparator { o1, o2 -> compareArticles(o1, o2) })

    /**
     * Breaking articles sort before NTK ones, and newer breaking articles (higher databaseId) come
     * first, while two NTK articles compare equal, so the stable sortedWith keeps their store
     * order. Example: breaking ids 3 and 7 plus NTK a, b give [7, 3, a, b].
     */
    private fun compareArticles(article: Article, article1: Article) = when {
        article.streamType() == "ntk" && article1.streamType() == "ntk" -> 0
        article.streamType() == "breaking" && article1.streamType() == "ntk" -> -1
        article.streamType() == "ntk" && article1.streamType() == "breaking" -> 1
        article.streamType() == "breaking" && article1.streamType() == "breaking" ->
            if (article.databaseId() < article1.databaseId()) 1 else -1
        else -> 0
    }
}
