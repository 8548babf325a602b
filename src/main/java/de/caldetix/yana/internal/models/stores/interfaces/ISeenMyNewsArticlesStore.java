/*
 * Specializes IStore for SeenMyNewsArticle values without adding members of its own.
 */
package de.caldetix.yana.internal.models.stores.interfaces;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;

public interface ISeenMyNewsArticlesStore extends IStore<SeenMyNewsArticle> {}
