/*
 * Stores SocialUser items through StoreBase, keyed by the id of each user's provider rather than
 * any id of the user itself. Content URIs are built with the injected URI builder factory under
 * the social_user path and carry that key as the id query parameter. Only the wildcard query
 * "id=*" is treated as matching.
 */
package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;

import javax.inject.Inject;

final class SocialUserStore extends StoreBase<SocialUser> {

    // region Fields

    private final IUriBuilderFactory mUriBuilder;

    // endregion

    // region Constructor

    @Inject
    SocialUserStore(// used to resolve requests and insert/update/delete Items
                    final IItemProvider<SocialUser> itemProvider,
                    // used to build the content uris
                    final IUriBuilderFactory uriBuilderFactory,
                    // used to switch to the correct thread
                    final ISchedulers schedulerProvider) {

        super(itemProvider, schedulerProvider);
        // Held for getUriForKey, which starts a new builder from it on every call.
        mUriBuilder = Preconditions.get(uriBuilderFactory);
    }

    // endregion

    // region IStore

    @Override
    protected URI getUriForKey(final Id id) {
        Preconditions.checkNotNull(id, "id cannot be null.");

        // For an item whose provider id is "abc", the builder receives scheme content, authority
        // de.caldetix.yana, path social_user and query id=abc.
        return URI.create(
                mUriBuilder
                        .create()
                        .scheme("content")
                        .authority("de.caldetix.yana")
                        .path("social_user")
                        // filter by id
                        .appendQuery("id", id.getId())
                        .build());
    }

    @Override
    protected boolean isIdMatchingQuery(final Option<String> query, final Id id) {
        return query.filter("id=*"::equals).isSome();
    }

    @Override
    protected Id getIdFor(final SocialUser item) {
        // Two users reporting the same provider id therefore map to the same key.
        return Id.from(item.getProvider().getId());
    }

    // endregion
}
