/*
 * Holds a blacklist entry made of a numeric id, an article id and a stream type, with value-based
 * equality and hashing. Both strings are required, so equals and hashCode can call them without
 * null checks.
 */
package de.caldetix.yana.internal.beans;

final class AutoValue_BlackListed extends BlackListed {

    private final long id;
    private final String articleId;
    private final String streamType;

    AutoValue_BlackListed(final long id, final String articleId, final String streamType) {
        this.id = id;
        // Fails fast at construction so that no instance ever holds a null articleId or
        // streamType.
        if (articleId == null) {
            throw new NullPointerException("Null articleId");
        }
        this.articleId = articleId;
        if (streamType == null) {
            throw new NullPointerException("Null streamType");
        }
        this.streamType = streamType;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String articleId() {
        return articleId;
    }

    @Override
    public String streamType() {
        return streamType;
    }

    @Override
    public String toString() {
        return "BlackListed{"
            + "id=" + id + ", "
            + "articleId=" + articleId + ", "
            + "streamType=" + streamType
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors, so any BlackListed implementation with equal values
        // counts as equal.
        if (o instanceof BlackListed) {
            BlackListed that = (BlackListed) o;
            return this.id == that.id()
                && this.articleId.equals(that.articleId())
                && this.streamType.equals(that.streamType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into the int hash by XORing its high half into its low half. For id
        // 5 the high half is 0, so this step gives 1000003 ^ 5 = 1000006.
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= articleId.hashCode();
        h *= 1000003;
        h ^= streamType.hashCode();
        return h;
    }
}
