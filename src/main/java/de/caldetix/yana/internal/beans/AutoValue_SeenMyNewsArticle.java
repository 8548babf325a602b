/*
 * Holds an immutable pair of an article id and a timestamp, created only through the nested
 * Builder because the constructor is private. The Builder checks that both values were given
 * before constructing, and equals and hashCode compare both fields.
 */
package de.caldetix.yana.internal.beans;

final class AutoValue_SeenMyNewsArticle extends SeenMyNewsArticle {

    private final String articleId;
    private final long timestamp;

    private AutoValue_SeenMyNewsArticle(String articleId, long timestamp) {
        this.articleId = articleId;
        this.timestamp = timestamp;
    }

    @Override
    public String articleId() {
        return articleId;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "SeenMyNewsArticle{"
                + "articleId=" + articleId + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SeenMyNewsArticle counts here, not only this class, and the other side's values are
        // read through its accessors.
        if (o instanceof SeenMyNewsArticle) {
            SeenMyNewsArticle that = (SeenMyNewsArticle) o;
            return (this.articleId.equals(that.articleId()))
                    && (this.timestamp == that.timestamp());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.articleId.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves. For
        // 0x100000002 the halves 1 and 2 give 3, and the compound assignment keeps only the low 32
        // bits.
        h ^= (this.timestamp >>> 32) ^ this.timestamp;
        return h;
    }

    static final class Builder extends SeenMyNewsArticle.Builder {
        private String articleId;
        /**
         * Boxed so that null marks a timestamp that was never set; any long, including 0, counts
         * as set.
         */
        private Long timestamp;
        Builder() {
        }
        @Override
        public SeenMyNewsArticle.Builder articleId(String articleId) {
            if (articleId == null) {
                throw new NullPointerException("Null articleId");
            }
            this.articleId = articleId;
            return this;
        }
        @Override
        public SeenMyNewsArticle.Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
        @Override
        SeenMyNewsArticle autoBuild() {
            // Collects the names of all unset properties before failing, so with neither set the
            // message reads "Missing required properties: articleId timestamp".
            String missing = "";
            if (this.articleId == null) {
                missing += " articleId";
            }
            if (this.timestamp == null) {
                missing += " timestamp";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SeenMyNewsArticle(
                this.articleId,
                this.timestamp);
        }
    }

}
