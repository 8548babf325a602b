/*
 * Reads content URIs in two ways: it splits the path into tokens, and it pulls an item id from the
 * "id" query parameter through an IUriParser. getIdOrThrow turns a missing or empty id into an
 * exception, and isAllId recognises the '*' wildcard that a parsed id may hold.
 */
package de.caldetix.yana.internal.models.contentproviders;

import de.caldetix.yana.internal.parsers.interfaces.IUriParser;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.option.OptionUnsafe;

import java.net.URI;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Utility class for basic actions with ContentProviders.
 */
public final class ContentProviderUtils {

    /**
     * Will get path tokens of provided <code>uri</code> separated by '/'
     *
     * @param uri provided Uri.
     * @return path tokens represented in a deque.
     */
    public static Deque<String> getPathTokens(final URI uri) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");
        final String[] tokens = Preconditions.checkNotNull(uri.getPath().split("/"), "Path cannot be null.");

        // Java's split drops trailing empty strings, so "/articles/42/" gives ["", "articles",
        // "42"], the same as "/articles/42".
        final ArrayDeque<String> pathTokens = new ArrayDeque<>(Arrays.asList(tokens));

        // A leading '/' yields an empty first token, which is removed, so "/articles/42" becomes
        // [articles, 42]; the empty check is needed because "/" splits to an empty array, where
        // peekFirst would return null.
        if (!pathTokens.isEmpty() && pathTokens.peekFirst().isEmpty()) {
            pathTokens.removeFirst();
        }

        return pathTokens;
    }

    public static Option<String> getId(final URI uri, final IUriParser parser) {
        return getId(uri, "id", parser);
    }

    private static Option<String> getId(final URI uri, final String idQueryParameter,
                                        final IUriParser parser) {
        Preconditions.checkNotNull(uri, "Uri cannot be null.");

        Preconditions.checkNotNull(idQueryParameter, "Id Query Parameter cannot be null.");

        Preconditions.checkNotNull(parser, "Uri Parser cannot be null.");

        // The empty filter treats "?id=" the same as a missing parameter, so the result is absent.
        return parser
                .getQueryParameter(uri, idQueryParameter)
                .filter(TextUtils::isNotEmpty);
    }

    public static String getIdOrThrow(final URI uri, final IUriParser uriParser) {
        // The exception object is built before the check runs, even when an id is present; the
        // message includes the whole URI.
        return OptionUnsafe.orThrowUnsafe(getId(uri, uriParser),
                new IllegalArgumentException("Id for item has not been defined: " + uri));
    }

    /**
     * @param id checks for id
     * @return true if id is '*' - means all articles.
     */
    public static boolean isAllId(final String id) {
        // Comparing from the literal makes a null id return false instead of throwing.
        return "*".equals(id);
    }
}
