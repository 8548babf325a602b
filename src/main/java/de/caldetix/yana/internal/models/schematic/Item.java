package de.caldetix.yana.internal.models.schematic;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * A content item and the uri it is stored under.
 */
public final class Item<T> {

    @NonNull
    private final T mContent;

    @NonNull
    private final Uri mUri;

    public Item(@NonNull final T content, @NonNull final Uri uri) {
        mContent = content;
        mUri = uri;
    }

    @NonNull
    public T getContent() {
        return mContent;
    }

    @NonNull
    public Uri getUri() {
        return mUri;
    }
}
