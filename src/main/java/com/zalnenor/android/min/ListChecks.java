/*
 * Static helpers that test a URL against an optional list; a null or empty list counts as a pass.
 */
package com.zalnenor.android.min;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class ListChecks {

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Returns true for a null or empty list; otherwise returns true only if no entry satisfies the
     * predicate built from trackerUrl.
     */
    public static boolean notContained(String trackerUrl, List urlWhitelist) {
        if (urlWhitelist != null && !urlWhitelist.isEmpty()) {
            // A null URL throws here, but only when the list has entries.
            Objects.requireNonNull(trackerUrl);
            return !anyMatch(urlWhitelist, new com.google.firebase.messaging.l(trackerUrl, 7));
        }
        return true;
    }

    /**
     * Stops at the first match; an empty collection gives false.
     */
    public static boolean anyMatch(Collection collection, ItemPredicate predicate) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (predicate.test(iterator.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as notContained without the negation; it also returns true for a null or empty
     * list.
     */
    public static boolean containsOrEmpty(String url, List list) {
        if (list != null && !list.isEmpty()) {
            Objects.requireNonNull(url);
            return anyMatch(list, new com.google.firebase.messaging.l(url, 7));
        }
        return true;
    }
}
