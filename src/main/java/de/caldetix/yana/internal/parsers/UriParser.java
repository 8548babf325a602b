/*
 * Splits a URI's raw query into name/value pairs in pairs(), and each public method walks a fresh
 * list from it, so nothing is cached between calls. getQueryParameter returns the first of
 * getQueryParameters' values, and getQueryParameterNames keeps the order in which names first
 * appear.
 */
package de.caldetix.yana.internal.parsers;

import androidx.annotation.NonNull;

import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.utils.option.Option;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the query of a URI: "a=1&b=2&a=3". Names and values are URL-decoded.
 */
public final class UriParser implements IUriParser {

    @NonNull
    @Override
    public Option<String> getQueryParameter(@NonNull final URI uri, @NonNull final String key) {
        // get(0) cannot fail, because getQueryParameters gives none rather than an empty list; for
        // "a=1&b=2&a=3" and key a the result is "1".
        return getQueryParameters(uri, key).map(values -> values.get(0));
    }

    @NonNull
    @Override
    public Set<String> getQueryParameterNames(@NonNull final URI uri) {
        // Repeats collapse in first-seen order: "a=1&b=2&a=3" gives [a, b].
        final Set<String> names = new LinkedHashSet<>();
        for (final String[] pair : pairs(uri)) {
            names.add(pair[0]);
        }
        return names;
    }

    @NonNull
    @Override
    public Option<List<String>> getQueryParameters(@NonNull final URI uri, @NonNull final String key) {
        final List<String> values = new ArrayList<>();
        for (final String[] pair : pairs(uri)) {
            if (pair[0].equals(key)) {
                values.add(pair[1]);
            }
        }
        return values.isEmpty() ? Option.none() : Option.ofObj(values);
    }

    @NonNull
    private static List<String[]> pairs(@NonNull final URI uri) {
        final List<String[]> pairs = new ArrayList<>();
        // The raw query keeps escapes, so an encoded %26 or %3D is decoded only after splitting
        // and never breaks a pair.
        final String query = uri.getRawQuery();
        if (query == null || query.isEmpty()) {
            return pairs;
        }
        for (final String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            // Only the first = splits: "a=b=c" gives name a and value "b=c", and a bare "flag"
            // gets an empty value.
            final int equals = part.indexOf('=');
            final String name = equals < 0 ? part : part.substring(0, equals);
            final String value = equals < 0 ? "" : part.substring(equals + 1);
            pairs.add(new String[]{decode(name), decode(value)});
        }
        return pairs;
    }

    @NonNull
    private static String decode(@NonNull final String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (final UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
