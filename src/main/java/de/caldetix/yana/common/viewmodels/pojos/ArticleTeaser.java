package de.caldetix.yana.common.viewmodels.pojos;

import de.caldetix.yana.internal.utils.option.Option;

/**
 * These are the shared teaser fields. Only the article id is a plain value; everything else may be
 * absent.
 */
public abstract class ArticleTeaser {
    // Article title
    public abstract Option<String> title();
    // The article timestamp
    public abstract Option<String> timestamp();
    // The link to the image
    public abstract Option<String> imageUrl();
    // The article id
    public abstract String articleId();
    // The category
    public abstract Option<String> category();
}
