package de.caldetix.yana.internal.parsers.interfaces;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.List;
import java.util.Set;

/**
 * Reads the query of a URI.
 */
public interface IUriParser {

    /**
     * The first value of the query parameter.
     */
    @NonNull
    Option<String> getQueryParameter(@NonNull URI uri, @NonNull String key);

    @NonNull
    Set<String> getQueryParameterNames(@NonNull URI uri);

    /**
     * All values of the query parameter, in order; none when it is absent.
     */
    @NonNull
    Option<List<String>> getQueryParameters(@NonNull URI uri, @NonNull String key);
}
