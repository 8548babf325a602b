package de.caldetix.yana.internal.models.schematic;

import android.net.Uri;

/**
 * Builds the URIs of the app's content provider: content://AUTHORITY/segment/segment...
 */
public final class UpdayContentProviderItemUriBuilder implements IItemUriBuilder {

    /**
     * The authority the provider is bound under (the "authority" binding of the graph).
     */
    private static final String AUTHORITY = "de.caldetix.yana.provider.UpdayContentProvider";

    @Override
    public Uri buildUri(final String... args) {
        final Uri.Builder builder = new Uri.Builder().scheme("content").authority(AUTHORITY);
        for (final String segment : args) {
            builder.appendPath(segment);
        }
        return builder.build();
    }
}
