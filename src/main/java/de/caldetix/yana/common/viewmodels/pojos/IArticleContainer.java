package de.caldetix.yana.common.viewmodels.pojos;

/**
 * T ties a container to the teaser type it holds. The restored flag is shared by all containers.
 */
public interface IArticleContainer<T extends ArticleTeaser> {
    // Indicates if the model is restored
    boolean isRestored();
}
