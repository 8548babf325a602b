/*
 * Content store for articles: it maps an Id to the content URI of its article row, and takes an
 * article's key from the article's own id. The URI always carries the id as a query parameter on
 * the article path. Metadata in the Id can add streamType and unseen path segments, each with its
 * own query value.
 */
package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.contentproviders.IContentItemProvider;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilder;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;

import javax.inject.Inject;

public final class ArticleContentStore extends ContentStore<Article> {

    /**
     * Gives a fresh IUriBuilder for each URI built in getUriForKey.
     */
    private final IUriBuilderFactory mUriBuilderFactory;

    @Inject
    public ArticleContentStore(final IContentItemProvider<Article> itemProvider,
                               final ISchedulers schedulerProvider,
                               final IUriBuilderFactory uriBuilderFactory) {
        super(itemProvider, schedulerProvider);
        mUriBuilderFactory = Preconditions.get(uriBuilderFactory);
    }

    @Override
    protected URI getUriForKey(final Id id) {
        // The id query and article path go in first; the streamType segment is added before the
        // unseen one. An id with both kinds of metadata therefore gets article, then streamType,
        // then unseen.
        IUriBuilder uriBuilder = mUriBuilderFactory.create()
            .scheme("content")
            .authority("de.caldetix.yana")
            .appendQuery("id", Preconditions.get(id).getId())
            .path("article");

        putStreamTypePath(id, uriBuilder);
        putUnseenStreamTypePath(id, uriBuilder);

        // URI.create throws IllegalArgumentException if the built string is not a valid URI.
        return URI.create(uriBuilder.build());
    }

    private void putStreamTypePath(Id id, IUriBuilder uriBuilder) {
        // Metadata is optional: a null map or a missing key gives none. Each present value adds
        // one query entry, while the streamType path segment is added once if either value exists.
        Option<String> subStreamType = Option.ofObj(id.getMetadata())
            .flatMap(metadata -> Option.ofObj(metadata.get("subStreamType")))
            .map(Id::getId);

        Option<String> streamType = Option.ofObj(id.getMetadata())
            .flatMap(metadata -> Option.ofObj(metadata.get("streamType")))
            .map(Id::getId);

        if (streamType.isSome() || subStreamType.isSome()) {
            uriBuilder.appendPath("streamType");
            streamType.ifSome((value) -> uriBuilder.appendQuery("streamType", value));
            subStreamType.ifSome((value) -> uriBuilder.appendQuery("streamType", value));
        }
    }

    private void putUnseenStreamTypePath(Id id, IUriBuilder uriBuilder) {

        Option<String> streamType = Option.ofObj(id.getMetadata())
            .flatMap(metadata -> Option.ofObj(metadata.get("unseen")))
            .map(Id::getId);

        // Only an unseen entry in the metadata adds this segment; without it the URI is left as it
        // was.
        streamType.ifSome(type -> {
            uriBuilder.appendPath("unseen");
            uriBuilder.appendQuery("streamType", type);
        });
    }

    @Override
    protected Id getIdFor(final Article item) {
        return Id.from(item.getId());
    }
}
