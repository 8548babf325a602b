package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.beans.Article
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.LinkedList

/**
 * Transformer responsible for mapping the stream of raw articles
 * into a result holding separate NTK and breaking lists.
 * See [splitOnlyNtkAndBreakingArticles] for more details.
 */
class TopNewsSplitterTransformer :
    ObservableTransformer<List<Article>, TopNewsArticleResult> {
    override fun apply(upstream: Observable<List<Article>>) =
        upstream.map(::splitOnlyNtkAndBreakingArticles)

    /**
     * Splits the given list of articles by the stream types "ntk" and "breaking"
     * into two separate lists; articles of other stream types are dropped.
     */
    internal fun splitOnlyNtkAndBreakingArticles(articles: List<Article>)
        = articles.fold(Pair(LinkedList<Article>(), LinkedList<Article>())) {
            // The same pair is changed in place on each step, and the linked lists keep the
            // articles in input order.
            pair, next ->
            pair.apply {
                // Matching is exact. Any other stream type is dropped, so ["ntk", "video",
                // "breaking", "ntk"] gives two NTK articles and one breaking article.
                when (next.streamType) {
                    "ntk" -> {
                        first.add(next)
                    }
                    "breaking" -> {
                        second.add(next)
                    }
                }
            }
        }.run {
            // The NTK list is passed first and the breaking list second.
            TopNewsArticleResult(first, second)
        }
}
