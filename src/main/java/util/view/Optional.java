/*
 * Holds one value or none: the no-argument constructor makes the empty case, the other rejects
 * null with NullPointerException, and get throws NoSuchElementException when empty, so check
 * isPresent first.
 */
package util.view;

import java.util.NoSuchElementException;

public final class Optional {

    public final Object value;

    public Optional() {
        this.value = null;
    }

    public Optional(Object value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        } else {
            this.value = value;
        }
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    public final Object get() {
        final Object current = this.value;
        if (current == null) {
            throw new NoSuchElementException("No value present");
        } else {
            return current;
        }
    }
}
