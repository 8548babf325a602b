/*
 * Store of article interest items keyed by article id, mapping each Id to a content URI with that
 * id as query parameter.
 */
package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.models.ArticleInterest;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import java.net.URI;

import javax.inject.Inject;

final class ArticleInterestStore extends StoreBase<ArticleInterest> {

    @Inject
    ArticleInterestStore(final IItemProvider<ArticleInterest> itemProvider,
                         final ISchedulers schedulerProvider) {
        super(itemProvider, schedulerProvider);
    }

    @Override
    protected URI getUriForKey(final Id id) {
        return URI.create("content://de.caldetix.yana/articleinterest?id=" + id.getId());
    }

    @Override
    protected Id getIdFor(final ArticleInterest item) {
        return Id.from(item.getArticleId());
    }
}
