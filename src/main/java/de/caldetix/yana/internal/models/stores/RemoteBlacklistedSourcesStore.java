/*
 * Stores blacklisted Source items through the shared StoreBase machinery, supplying the content
 * URI, the id of an item and the query test that StoreBase needs. Each source is keyed by its
 * source id. Its URI is assembled with the injected URI builder factory under the
 * remote_blacklisted_sources path and filtered by that id.
 */
package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;

import javax.inject.Inject;

final class RemoteBlacklistedSourcesStore extends StoreBase<Source> {

    // region Fields

    private final IUriBuilderFactory mUriBuilder;

    @Inject
    RemoteBlacklistedSourcesStore(// used to resolve requests and insert/update/delete Items
                                  final IItemProvider<Source> itemProvider,
                                  // used to build the content uris
                                  final IUriBuilderFactory uriBuilderFactory,
                                  // used to switch to the correct thread
                                  final ISchedulers schedulerProvider) {

        super(itemProvider, schedulerProvider);
        // Kept for getUriForKey, which asks it for a fresh builder on every call.
        mUriBuilder = Preconditions.get(uriBuilderFactory);
    }

    // endregion

    // region IStore

    @Override
    protected URI getUriForKey(final Id id) {
        // Checked before any builder is made, so a null id is reported with this message instead
        // of failing inside the builder chain.
        Preconditions.checkNotNull(id, "id cannot be null.");

        return URI.create(
                mUriBuilder
                        .create()
                        .scheme("content")
                        .authority("de.caldetix.yana")
                        .path("remote_blacklisted_sources")
                        // filter by id
                        .appendQuery("id", id.getId())
                        .build());
    }

    @Override
    protected boolean isIdMatchingQuery(final Option<String> query, final Id id) {
        // True only for a present query equal to exactly "id=*". An empty Option, or a concrete
        // filter such as "id=42", gives false, and the id argument plays no part.
        return query.filter("id=*"::equals).isSome();
    }

    @Override
    protected Id getIdFor(final Source item) {
        return Id.from(item.getSourceId());
    }

    // endregion
}
