/*
 * Wrapper around a raw List with chainable operations. filter, map and sorted each build a fresh
 * list inside a new ObjectList and leave the wrapped list unchanged; first and anyMatch read
 * results out.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public final class ObjectList {
    public final List items;

    public static ObjectList wrap(List list) {
        // A null list becomes an empty ArrayList, so later operations never see a null list.
        return new ObjectList(list == null ? new ArrayList() : list);
    }

    public final ObjectList filter(final ItemPredicate predicate) {
        final List result = new ArrayList();
        for (Object item : items) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return new ObjectList(result);
    }

    public final ObjectList map(EventFactory projection) {
        List result = new ArrayList<>(this.items.size());
        for (Object item : this.items) {
            result.add(projection.create(item));
        }
        return new ObjectList(result);
    }

    public final ObjectList sorted(Comparator... comparators) {
        List copy = new ArrayList<>(this.items);
        // Comparators are tried in order and the first nonzero result decides. Collections.sort is
        // stable, so items equal under every comparator keep their order, and with no comparators
        // the copy stays as it was.
        Collections.sort(copy, (first, second) -> compareAll(comparators, first, second));
        return new ObjectList(copy);
    }

    public final Object first() {
        return this.items.isEmpty() ? null : this.items.get(0);
    }

    public final boolean anyMatch(ItemPredicate predicate) {
        Objects.requireNonNull(predicate);
        // Every item is tested, with no early exit: the predicate results are mapped to Booleans
        // and folded with or, starting from false, so an empty list gives false.
        ObjectList matches = map(item -> Boolean.valueOf(predicate.test(item)));
        Boolean result = Boolean.FALSE;
        for (Boolean value : (List<Boolean>) matches.items) {
            result = or(result, value);
        }
        return result;
    }

    public ObjectList(List items) {
        this.items = items;
    }

    public static int compareAll(Comparator[] comparators, Object first, Object second) {
        for (Comparator comparator : comparators) {
            int result = comparator.compare(first, second);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static Boolean or(Boolean a, Boolean b) {
        return Boolean.valueOf(b.booleanValue() || a.booleanValue());
    }
}
