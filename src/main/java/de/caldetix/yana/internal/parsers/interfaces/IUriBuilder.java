/*
 * Each setter returns the builder, so scheme, authority, path, segments and query pairs can be set
 * in one chained expression before build() yields the string.
 */
package de.caldetix.yana.internal.parsers.interfaces;

import androidx.annotation.NonNull;

/**
 * Builds a URI string part by part.
 */
public interface IUriBuilder {

    @NonNull
    IUriBuilder scheme(@NonNull String scheme);

    @NonNull
    IUriBuilder authority(@NonNull String authority);

    @NonNull
    IUriBuilder path(@NonNull String path);

    @NonNull
    IUriBuilder appendPath(@NonNull String segment);

    @NonNull
    IUriBuilder appendQuery(@NonNull String key, @NonNull String value);

    @NonNull
    String build();
}
