/*
 * Wraps a list and a kind code into a no-argument function that decides, when invoked, what to
 * compute from the list. Kinds 0, 3, 4 and any other unlisted kind pass the whole list to library
 * helpers. Kind 1 reads the value of the first element as a ValueProvider, and kind 2 trims empty
 * text at both ends.
 */
package integrations.braze;

import com.braze.communication.f_2;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;

import entries.ValueProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import collections.CollectionUtils;
import collections.EmptyList;

import app.core3.UiUtils;

public final class ListFunction implements Function0 {
    public final ArrayList items;
    public final int kind;


    public ListFunction(ArrayList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        Object value;

        switch (kind) {
            case 0:
                value = f_2.a(items);
                break;
            case 1:
                // Kind 1 needs a non-empty list whose first element is a ValueProvider.
                value = ((ValueProvider)(items.get(0))).getValue();
                break;
            case 2:
                // Drops an empty first and an empty last entry
                if (items.isEmpty()) {
                    // An empty list yields the shared EmptyList instance, not a new list.
                    value = EmptyList.INSTANCE;
                } else {
                    // For ["", "a", "b", ""], start is 1 and the end is lastIndex 3, giving ["a",
                    // "b"]; for ["a"] the range is 0 to 1 and the list comes back unchanged.
                    int start = (
                            ((CharSequence)(CollectionUtils.first(items))).length() == 0 ? 1 : 0
                    );
                    // subList returns a view backed by items, so later changes to items show
                    // through the result.
                    value = items.subList(start, (
                                    ((CharSequence)(CollectionUtils.last(items))).length() == 0
                                    ? UiUtils.lastIndex(items)
                                    : 1 + UiUtils.lastIndex(items)
                    ));
                }
                break;
            case 3:
                value = GooglePlayLocationUtils.E(items);
                break;
            case 4:
                value = GooglePlayLocationUtils.y(items);
                break;
            default:
                value = BrazeGeofenceManager.d(items);
        }
        return value;
    }
}
