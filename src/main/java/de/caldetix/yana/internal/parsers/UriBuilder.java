/*
 * Assembles a URI string by forwarding each call to one Uri.Builder and returning this, so calls
 * chain and their effects pile up in that builder until build() renders it.
 */
package de.caldetix.yana.internal.parsers;

import android.net.Uri;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.parsers.interfaces.IUriBuilder;

/**
 * Builds on Android's Uri.Builder, which encodes each part.
 */
final class UriBuilder implements IUriBuilder {

    /**
     * Lives as long as the object, so parts set by earlier calls appear in every later build().
     */
    private final Uri.Builder mBuilder = new Uri.Builder();

    @NonNull
    @Override
    public IUriBuilder scheme(@NonNull final String scheme) {
        mBuilder.scheme(scheme);
        return this;
    }

    @NonNull
    @Override
    public IUriBuilder authority(@NonNull final String authority) {
        mBuilder.authority(authority);
        return this;
    }

    @NonNull
    @Override
    public IUriBuilder path(@NonNull final String path) {
        // Replaces any path set so far, including segments added by appendPath.
        mBuilder.path(path);
        return this;
    }

    @NonNull
    @Override
    public IUriBuilder appendPath(@NonNull final String segment) {
        mBuilder.appendPath(segment);
        return this;
    }

    @NonNull
    @Override
    public IUriBuilder appendQuery(@NonNull final String key, @NonNull final String value) {
        mBuilder.appendQueryParameter(key, value);
        return this;
    }

    @NonNull
    @Override
    public String build() {
        return mBuilder.build().toString();
    }
}
