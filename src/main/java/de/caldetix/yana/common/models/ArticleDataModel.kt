/*
 * Keeps a reactive view of the stored articles and fetches new ones from the API. One shared
 * stream of all stored articles feeds two derived streams: top news takes "ntk" and "breaking"
 * articles, sorts them and applies its age filter, while my news takes "wtk" articles and applies
 * an age filter and a source blacklist filter. The fetch methods combine image info, content
 * language, the new-user flag and deduplication ids into gateway calls. The save, replace and
 * remove methods write to the same store the streams read from.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.abtest.IABTestIsNewUserProvider
import de.caldetix.yana.common.interactors.interfaces.IImageInfoInteractor
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.ImageInfo
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.StoreUtils
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.TopNewsContentType
import de.caldetix.yana.internal.services.article.TopNewsImageArticleStyle
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.transfomers.BlacklistSourcesFilterTransformer
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.SyncArticles
import de.caldetix.yana.network.api.json.TeaserJobRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class ArticleDataModel @Inject constructor(
    private val articleStore: IStore<Article>,
    private val apiGateway: IYanaApiGateway,
    blacklistedSourcesDataModel: IBlacklistedSourcesDataModel,
    private val imageInfoProvider: IImageInfoInteractor,
    @Named("myNewsArticleAgeCacheFilter") myNewsArticleAgeFilter: ArticleAgeFilter,
    @Named("topsArticleAgeCacheFilter") topNewsArticleAgeFilter: ArticleAgeFilter,
    private val contentLanguageProvider: IContentLanguageProvider,
    private val schedulerProviderV2: ISchedulers,
    private val abTestProvider: IABTestIsNewUserProvider
) : IArticleDataModel {

    /**
     * Concatenation subscribes to the live stream only after the one-shot read completes, so
     * subscribers get the current contents first. replay(1) with refCount shares one upstream
     * subscription and hands the latest collection to late subscribers.
     */
    private val articleStream: Observable<Collection<Article>> = Observable.concat(
        articleStore.getAllOnce(Id.from("*")),
        articleStore.getAllStream(Id.from("*"))
    )
        .subscribeOn(schedulerProviderV2.computation)
        .observeOn(schedulerProviderV2.computation)
        .replay(1)
        .refCount()

    /**
     * Sorting runs before the age filter, and distinctUntilChanged drops an emission whose list
     * equals the previous one.
     */
    private val unfilteredTopNewsOnceAndStream =
        articleStream
            .map { articles ->
                articles.filter {
                    it.streamType == "ntk" || it.streamType == "breaking"
                }
            }
            .map { articles ->
                sortArticles(articles)
            }
            .compose(ArticleAgeFilterTransformer(topNewsArticleAgeFilter))
            .distinctUntilChanged()
            .replay(1)
            .refCount()

    /**
     * No sorting here, so my news keeps the order the store emits.
     */
    private val unfilteredMyNewsOnceAndStream =
        articleStream
            .map { articles ->
                articles.filter {
                    it.streamType == "wtk"
                }
            }
            .compose(ArticleAgeFilterTransformer(myNewsArticleAgeFilter))
            .compose(BlacklistSourcesFilterTransformer(blacklistedSourcesDataModel))
            .distinctUntilChanged()
            .replay(1)
            .refCount()

    /**
     * The image width comes from the resolution picked for square or non-square images, and a
     * style is sent only for square requests.
     */
    override fun fetchNtkAndBreakingArticles(
        contentType: TopNewsContentType,
        isSquare: Boolean
    ) =
        imageInfoProvider.invoke(isSquare)
            .flatMap { info ->
                getNtkAndBreakingArticlesOnce(info.resolution.formatted, contentType,
                    isSquare.asStyle()
                )
            }
            .toObservable()

    /**
     * A null result means no style is passed to the gateway, through imageStyle?.style.
     */
    private fun Boolean.asStyle(): TopNewsImageArticleStyle? {
        if (this) return TopNewsImageArticleStyle.SQUARE
        return null
    }

    /**
     * The put sits in fromAction, so it runs only when subscribed and only after removal of both
     * top-news stream types has completed.
     */
    override fun replaceTopNews(topNews: Collection<Article>): Completable {
        Timber.d("Replace all Top News articles. Count <%d>.", topNews.size)
        return removeTopNews().andThen(Completable.fromAction {
            articleStore.put(topNews)
        })
    }

    /**
     * Each emission is delivered again on the computation scheduler, and a newer emission cancels
     * delivery of one still pending.
     */
    fun getTopNewsOnceAndStream(): Observable<Collection<Article>> {
        return unfilteredTopNewsOnceAndStream.switchMap {
            Observable.just(it).observeOn(schedulerProviderV2.computation)
        }
    }

    override val topNewsOnceAndStreamV2: Observable<Collection<Article>>
        get() = getTopNewsOnceAndStream()

    /**
     * zip waits for all three Singles, and any error in one of them fails the whole fetch.
     */
    override fun fetchMyNewsArticles(trigger: Trigger): Observable<SyncArticles> =
        Single.zip(
            withImageInfoOnce(),
            newUser(),
            getUnseenArticlesDeduplicationIds(trigger),
            Function3<ImageInfo, Boolean, Set<String>, Triple<ImageInfo, Boolean, Set<String>>> {
                    imageInfo, newUser, ids ->
                Triple(imageInfo, newUser, ids)
            }
        )
            .flatMap {
                // The deduplication ids are the only content of the request body.
                val request = TeaserJobRequest(it.third)
                apiGateway.getTeasersSync(it.first, it.second, request )
            }
            .toObservable()

    fun getMyNewsOnceAndStream(): Observable<Collection<Article>> {
        return unfilteredMyNewsOnceAndStream.switchMap {
            Observable.just(it).observeOn(schedulerProviderV2.computation)
        }
    }

    override val myNewsOnceAndStreamV2: Observable<Collection<Article>>
        get() = getMyNewsOnceAndStream()

    override fun getAndObserveArticle(id: Id): Observable<Article> {
        return articleStore
            .getOnceAndStream(id)
            .map {
                // The exception carries the requested id for the case where the store emits no
                // article.
                OptionUnsafe.orThrowUnsafe(it, IllegalArgumentException(
                    "Article with id does not exist: %s".format(id))
                )
            }
    }

    /**
     * The write is deferred until subscription and runs on the computation scheduler.
     */
    override fun save(article: Article): Completable {
        return Completable
            .fromAction { articleStore.put(article) }
            .subscribeOn(schedulerProviderV2.computation)
    }

    override fun save(articles: Collection<Article>): Observable<Unit> {
        return Observable
            .fromCallable {
                Timber.d("Save <%d> new articles.", articles.size)
                articleStore.put(articles)
                // Unit.DEFAULT is the project's rx Unit type, not Kotlin's Unit.
                Unit.DEFAULT
            }
            .subscribeOn(schedulerProviderV2.computation)
    }

    override fun removeArticle(id: Id): Observable<Unit> {
        // Unlike save, no scheduler is set, so the removal runs on the subscribing thread.
        return Observable
            .fromCallable {
                articleStore.remove(id)
                Unit.DEFAULT
            }
    }

    fun removeTopNews(): Completable {
        Timber.d("Remove all Top News articles.")
        return Completable
            .fromAction {
                // Ids with a "*" wildcard and a stream type are used, one removal per top-news
                // stream type.
                articleStore.remove(StoreUtils.createId("*", "breaking"))
                articleStore.remove(StoreUtils.createId("*", "ntk"))
            }
    }

    override fun removeMyNews(): Completable {
        Timber.d("Remove all My News articles.")
        return Completable
            .fromAction {
                articleStore.remove(StoreUtils.createId("*", "wtk"))
            }
    }

    private fun getUnseenArticlesDeduplicationIds(trigger: Trigger): Single<Set<String>> {
        // For FETCH_MORE and LANGUAGE_CHANGE the request gets an empty set, and every other
        // trigger sends the ids of unseen "wtk" articles.
        return if (shouldSendUnseenArticles(trigger)) {
            Single.just(setOf())
        } else {
            getUnseenArticlesDeduplicationIds()
        }
    }

    private fun shouldSendUnseenArticles(trigger: Trigger) =
        trigger == Trigger.FETCH_MORE || trigger == Trigger.LANGUAGE_CHANGE

    /**
     * Flattens each stored collection into single articles and merges their deduplication ids; an
     * empty store yields an empty set.
     */
    private fun getUnseenArticlesDeduplicationIds(): Single<Set<String>> = articleStore
        .getAllOnce(StoreUtils.createUnseenId("*", "wtk"))
        .flatMap { Observable.fromIterable(it) }
        .map { it.deduplicationIds }
        .reduce(LinkedHashSet<String>()) { accumulator, ids -> aggregate(accumulator, ids)
        }
        .map { it }

    /**
     * Mutates the given set and returns that same instance as the next accumulator.
     */
    private fun aggregate(set: LinkedHashSet<String>, list: List<String>): LinkedHashSet<String> {
        set.addAll(list)
        return set
    }

    private fun getNtkAndBreakingArticlesOnce(
        imageWidth: String?,
        contentType: TopNewsContentType,
        imageStyle: TopNewsImageArticleStyle?
    ): Single<List<Article>> {
        // The content language is read once per fetch and passed along with the image width,
        // content type and optional style.
        return contentLanguageProvider.contentLanguageOnce
            .flatMap { language ->
                apiGateway.getNtkAndBreakingArticles(
                        language,
                        imageWidth,
                        contentType.type,
                        imageStyle?.style
                    )
            }
    }

    private fun withImageInfoOnce(): Single<ImageInfo> =
        imageInfoProvider.invoke()

    /**
     * newUser is read when fetchMyNewsArticles builds the zip, not when the Single is subscribed.
     */
    private fun newUser(): Single<Boolean> =
        Single.just(abTestProvider.newUser)

    /**
     * sortedWith is stable, so pairs the comparator scores 0, such as two ntk articles, keep their
     * stored order.
     */
    private fun sortArticles(list: List<Article>) =
        list.sortedWith(Comparator { item1, item2 ->
            var ordinal = 0

            if (!(item1.streamType == "ntk" && item2.streamType == "ntk")) {
                // Breaking articles come before ntk: [ntk#1, breaking#3, breaking#5] becomes
                // [breaking#5, breaking#3, ntk#1].
                ordinal = if (item1.streamType == "breaking" && item2.streamType == "ntk")
                    -1
                else if (item1.streamType == "ntk" && item2.streamType == "breaking")
                    1
                else if (item1.streamType == "breaking" && item2.streamType == "breaking")
                        // Between two breaking articles, the higher databaseId sorts first.
                        if (item1.databaseId >= item2.databaseId) -1 else 1
                else 0
            }
            ordinal
        })
}
