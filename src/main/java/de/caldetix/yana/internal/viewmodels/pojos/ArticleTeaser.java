/*
 * Common read-only teaser shape: title, timestamp, image URL and category are optional, while
 * articleId is a plain, non-Option String.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import de.caldetix.yana.internal.utils.option.Option;

public abstract class ArticleTeaser {

    public abstract Option<String> title();

    public abstract Option<String> timestamp();

    public abstract Option<String> imageUrl();

    public abstract String articleId();

    public abstract Option<String> category();

}
