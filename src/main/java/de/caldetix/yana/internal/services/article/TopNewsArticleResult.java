/*
 * Immutable value pairing the breaking-news articles with the NTK articles of one top-news fetch.
 * AutoValue supplies equals, hashCode and null checks for both lists.
 */
package de.caldetix.yana.internal.services.article;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.beans.Article;

import java.util.List;

@AutoValue
abstract class TopNewsArticleResult {
    static TopNewsArticleResult create(final List<Article> breakingNews,
                                       final List<Article> ntk) {
        return new AutoValue_TopNewsArticleResult(breakingNews, ntk);
    }

    abstract List<Article> breakingNews();
    abstract List<Article> ntk();
}
