/*
 * Shared body with no content whose length is always 0; any two EmptyContent objects are equal,
 * and the fixed hash code keeps hashCode consistent with that equality.
 */
package content;

import httpcontent.NoContent;

public final class EmptyContent extends NoContent {

    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return 0L;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyContent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1450860306;
    }

    public final String toString() {
        return "EmptyContent";
    }
}
