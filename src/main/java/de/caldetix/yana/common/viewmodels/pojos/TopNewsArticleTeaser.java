/*
 * Teaser type for one top-news article, without a source; create() turns an Article and a
 * timestamp into a built instance.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.option.Option;

public abstract class TopNewsArticleTeaser extends ArticleTeaser {

    public static TopNewsArticleTeaser create(
            final Article article,
            final Option<String> timeStamp) {

        // Same mapping as MyNewsArticleTeaser.create, minus the source; a null article id or
        // timeStamp makes the builder throw NullPointerException.
        return new AutoValue_TopNewsArticleTeaser.Builder()
            .title(Option.ofObj(article.title()))
            .timestamp(timeStamp)
            .imageUrl(article.imageUrl())
            .articleId(article.id())
            .category(article.categoryId())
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
