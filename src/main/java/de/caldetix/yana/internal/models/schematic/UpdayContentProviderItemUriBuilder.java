package de.caldetix.yana.internal.models.schematic;

import android.net.Uri;

import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider;

import javax.inject.Inject;

/**
 * Builds the URIs of {@link UpdayContentProvider}: the arguments are the path segments, e.g.
 * ("articles", id) gives content://&lt;authority&gt;/articles/id.
 */
public final class UpdayContentProviderItemUriBuilder implements IItemUriBuilder {

    @Inject
    public UpdayContentProviderItemUriBuilder() {
    }

    @Override
    public Uri buildUri(final String... args) {
        final Uri.Builder builder = new Uri.Builder()
            .scheme("content")
            .authority(UpdayContentProvider.AUTHORITY);
        for (final String segment : args) {
            builder.appendPath(segment);
        }
        return builder.build();
    }
}
