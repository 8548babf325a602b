/*
 * Maps each emitted article list to a TopNewsArticleResult by sorting articles on their stream
 * type. Articles typed "ntk" go to the NTK list, those typed "breaking" go to the breaking-news
 * list, and any other type is dropped. Within each list the input order is kept.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;

public class TopNewsSplitterTransformer
    implements Observable.Transformer<List<Article>, TopNewsArticleResult> {

    @Override
    public Observable<TopNewsArticleResult> call(final Observable<List<Article>> observable) {
        return observable.map(TopNewsSplitterTransformer::splitOnlyNtkAndBreakingArticles);
    }

    private static TopNewsArticleResult splitOnlyNtkAndBreakingArticles(final List<Article> articles) {
        Preconditions.checkNotNull(articles, "Articles cannot be null.");
        final List<Article> ntkArticles = new LinkedList<>();
        final List<Article> breakingArticles = new LinkedList<>();
        for (final Article article: articles) {
            // The match is exact and case-sensitive. For example, input [ntk A, wtk B, breaking C]
            // gives breaking [C] and NTK [A], and B is dropped. A null stream type makes the
            // String switch throw NullPointerException.
            switch (article.getStreamType()) {
                case "ntk":
                    ntkArticles.add(article);
                    break;

                case "breaking":
                    breakingArticles.add(article);
                    break;

                default:
                    break;
            }
        }
        // Breaking news is passed first and NTK second, matching the parameter order of create.
        return TopNewsArticleResult.create(breakingArticles, ntkArticles);
    }
}
