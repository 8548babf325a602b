package de.caldetix.yana.internal.models.schematic;

import android.net.Uri;

/**
 * Interface for build urls from a certain type of content provider.
 */
public interface IItemUriBuilder {
    /**
     * How the arguments form the URI is left to each implementation.
     */
    Uri buildUri(String...args);
}
