/*
 * Store for SelectedArticles that keys each entry by its selection name and turns that key into a
 * content URI. The base ContentStore gets the item provider and schedulers through injection.
 */
package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.beans.SelectedArticles;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import java.net.URI;

import javax.inject.Inject;

public final class SelectedArticlesStore extends ContentStore<SelectedArticles> {
    @Inject
    public SelectedArticlesStore(IContentItemProvider<SelectedArticles> itemProvider,
                                 ISchedulers schedulerProvider) {
        super(itemProvider, schedulerProvider);
    }

    @Override
    protected Id getIdFor(final SelectedArticles item) {
        // Two items with the same selection name produce equal ids.
        return Id.from(item.selectionName());
    }

    @Override
    protected URI getUriForKey(final Id key) {
        return URI.create("content://de.caldetix.yana/selected_articles?id=" + key.id());
    }
}
