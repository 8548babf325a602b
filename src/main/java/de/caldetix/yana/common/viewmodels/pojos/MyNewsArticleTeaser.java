/*
 * Teaser type for one article with an extra source field; create() maps an Article and a timestamp
 * to a built instance.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.option.Option;

public abstract class MyNewsArticleTeaser extends ArticleTeaser {
    // The source
    public abstract Option<String> source();

    // Creates a teaser from the article and the given timestamp
    public static MyNewsArticleTeaser create(
            final Article article,
            final Option<String> timeStamp) {

        // Title and source are wrapped with Option.ofObj, while imageUrl and categoryId are passed
        // on as values that are already Options; a null article id or timeStamp makes the builder
        // throw NullPointerException.
        return new AutoValue_MyNewsArticleTeaser.Builder()
            .title(Option.ofObj(article.title()))
            .timestamp(timeStamp)
            .imageUrl(article.imageUrl())
            .source(Option.ofObj(article.source()))
            .articleId(article.id())
            .category(article.categoryId())
            .build();
    }

    public interface Builder {
        Builder timestamp(Option<String> timestamp);
        Builder imageUrl(Option<String> imageUrl);
        Builder articleId(String articleId);
        Builder category(Option<String> category);
        Builder source(Option<String> source);
        MyNewsArticleTeaser build();
    }
}
