/*
 * Teaser that adds an optional source to ArticleTeaser, built from an Article plus an already
 * formatted timestamp.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.option.Option;

public abstract class MyNewsArticleTeaser extends ArticleTeaser {

    public static MyNewsArticleTeaser create(Article article, Option<String> formattedTimestamp) {
        // title is called first because only the concrete Builder has it, and the interface type
        // returned afterwards does not. The id is passed unwrapped, so an Article with a null id
        // makes the builder throw NullPointerException.
        return new AutoValue_MyNewsArticleTeaser.Builder()
                .title(Option.ofObj(article.getTitle()))
                .timestamp(formattedTimestamp)
                .imageUrl(Option.ofObj(article.getImageUrl()))
                .source(Option.ofObj(article.getSource()))
                .articleId(article.getId())
                .category(Option.ofObj(article.getCategoryId()))
                .build();
    }

    public abstract Option<String> source();

    public interface Builder {

        Builder timestamp(Option<String> timestamp);

        Builder imageUrl(Option<String> imageUrl);

        Builder source(Option<String> source);

        Builder articleId(String articleId);

        Builder category(Option<String> category);

        MyNewsArticleTeaser build();
    }

}
