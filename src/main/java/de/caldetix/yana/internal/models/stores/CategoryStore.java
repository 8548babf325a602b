/*
 * Store of categories keyed by category id, mapping each Id to a content URI with that id as query
 * parameter.
 */
package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.beans.Category;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import java.net.URI;

import javax.inject.Inject;

public final class CategoryStore extends StoreBase<Category> {

    @Inject
    CategoryStore(final IItemProvider<Category> itemProvider,
                  final ISchedulers schedulerProvider) {
        super(itemProvider, schedulerProvider);
    }

    @Override
    protected URI getUriForKey(final Id id) {
        return URI.create("content://de.caldetix.yana/category?id=" + id.getId());
    }

    @Override
    protected Id getIdFor(final Category item) {
        return Id.from(item.getId());
    }
}
