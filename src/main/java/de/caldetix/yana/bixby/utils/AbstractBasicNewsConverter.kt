package de.caldetix.yana.bixby.utils

import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.basicnews.BasicNews
import de.caldetix.yana.bixby.basicnews.CtaButton
import de.caldetix.yana.bixby.basicnews.NewsContent
import de.caldetix.yana.bixby.basicnews.NewsContentBuilder
import de.caldetix.yana.bixby.basicnews.EMPTY_BASIC_NEWS
import de.caldetix.yana.bixby.basicnews.empty
import de.caldetix.yana.bixby.basicnews.NewsItem
import de.caldetix.yana.bixby.basicnews.NewsItemBuilder
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.ITimeProvider

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Locale

abstract class AbstractBasicNewsConverter(
    private val resources: IBixbyResources,
    private val timeProvider: ITimeProvider
)
    : IBixbyArticlesToBasicNewsConverter {

    // Interface

    final override fun convert(articles: Single<List<Article>>): Single<BasicNews> =
        articles
            .map {
                // There are only three slots (big news, first, second), so extra articles are
                // dropped.
                it.take(3)
            }.flatMapObservable(this::toArticleWithPositionsObservable)
            .concatMapSingle { articleWithPositions ->
                convertToNewsItem(
                    article = articleWithPositions.article,
                    position = articleWithPositions.position)
                    .flatMap { augmentNewsItem(articleWithPositions.article, it) }

            }
            .toList()
            .map { it.toNewsContent() }
            .map(this::mergeAll)

    // Functions that can be overriden

    abstract fun articleOpenIntent(article: Article) : IntentImmutable
    abstract fun ctaButtonIntent() : IntentImmutable
    /**
     * By default the item passes through unchanged; overrides may enrich it asynchronously.
     */
    protected open fun augmentNewsItem(article: Article, newsItem: NewsItem): Single<NewsItem> =
            Single.fromCallable { newsItem }

    // Private functions

    private fun convertToNewsItem(article: Article, position: Int) =
        Single.fromCallable {
            article.toNewsItem(position)
        }

    internal fun mergeAll(contents: NewsContent) : BasicNews {
        // All three slots empty: fall back to the empty basic news
        contents.apply {
            if (bigNews == empty
                && small == empty
                && lastSmall == empty) {
                return EMPTY_BASIC_NEWS
            }
        }

        return BasicNews(
            content = contents,
            cta = ctaButton())
    }


    /**
     * Missing slots are padded with empty; e.g. two items leave second empty, and an empty list
     * leaves all three empty.
     */
    internal fun List<NewsItem>.toNewsContent(): NewsContent =
        NewsContentBuilder()
            .bigNews(itemOrEmptyAt(0))
            .first(itemOrEmptyAt(1))
            .second(itemOrEmptyAt(2))
            .build()

    private fun List<NewsItem>.itemOrEmptyAt(index: Int): NewsItem =
        if (index >= 0 && index <= lastIndex)
            this[index]
        else
            empty

    /**
     * Position -1 keeps the button apart from article positions 0 to 2.
     */
    private fun ctaButton(): CtaButton =
        CtaButton(
            text = resources.callToAction.uppercase(Locale.getDefault()),
            action = ctaButtonIntent()
                .toBuilder()
                .withExtra("de.caldetix.yana.extra.ACCESS_WIDGET_POSITION", -1)
                .build()
        )

    /**
     * The slot index 0 to 2 travels as an intent extra on the open action.
     */
    private fun Article.toNewsItem(position: Int): NewsItem =
        NewsItemBuilder()
            .imageUrl(imageUrl)
            .headline(title)
            .subTitle(source ?: "")
            .time(age())
            .action(articleOpenIntent(this).toBuilder()
                .withExtra("de.caldetix.yana.extra.ACCESS_WIDGET_POSITION", position)
                .build())
            .build()

    /**
     * A missing publish time gives an empty age instead of failing.
     */
    private fun Article.age(): String =
        publishTime?.let { time ->
            resources.timeDifference(time, timeProvider.now())
        } ?: ""

    private data class ArticleWithPosition(
        val article: Article,
        val position: Int)

    /**
     * Pairs each article with its zero-based index; an empty list emits nothing.
     */
    private fun toArticleWithPositionsObservable(
        articles: List<Article>
    ): Observable<ArticleWithPosition> =
        Observable.range(0, articles.size)
            .map {
                ArticleWithPosition(
                    articles[it],
                    it)
            }
}
