/*
 * Stores SeenMyNewsArticle records through StoreBase, keyed by article id, with each key mapped to
 * a content URI under the seenmynewsarticles path.
 */
package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import java.net.URI;

import javax.inject.Inject;

final class SeenMyNewsArticlesStore extends StoreBase<SeenMyNewsArticle> {

    // region Constructors

    @Inject
    SeenMyNewsArticlesStore(final IItemProvider<SeenMyNewsArticle> itemProvider,
                            final ISchedulers schedulerProvider) {
        super(itemProvider, schedulerProvider);
    }

    // endregion

    // region IStore

    @Override
    protected URI getUriForKey(final Id id) {
        return URI.create("content://de.caldetix.yana/seenmynewsarticles?id=" + id.getId());
    }

    @Override
    protected Id getIdFor(final SeenMyNewsArticle item) {
        return Id.from(item.getArticleId());
    }

    // endregion
}
