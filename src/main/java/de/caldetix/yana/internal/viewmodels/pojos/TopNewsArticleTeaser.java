/*
 * Teaser built from an Article and a preformatted timestamp; it adds nothing beyond
 * ArticleTeaser's fields.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.option.Option;

public abstract class TopNewsArticleTeaser extends ArticleTeaser {

    public static TopNewsArticleTeaser create(Article article, Option<String> formattedTimestamp) {
        // title must come first because only the concrete Builder declares it; a null article id
        // makes the builder throw NullPointerException.
        return new AutoValue_TopNewsArticleTeaser.Builder()
            .title(Option.ofObj(article.getTitle()))
            .timestamp(formattedTimestamp)
            .imageUrl(Option.ofObj(article.getImageUrl()))
            .articleId(article.getId())
            .category(Option.ofObj(article.getCategoryId()))
            .build();
    }

    public interface Builder {

        Builder timestamp(Option<String> timestamp);

        Builder imageUrl(Option<String> imageUrl);

        Builder articleId(String articleId);

        Builder category(Option<String> category);

        TopNewsArticleTeaser build();
    }
}
