/*
 * Container typed by its teaser kind, exposing only whether it was restored.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

public interface IArticleContainer<T extends ArticleTeaser> {

    boolean isRestored();

}
