/*
 * Represents a named selection of articles taken at a point in time, with an optional failure.
 * Instances come only from the nested Builder, whose setters reject null at once and whose build
 * call reports every property left unset. The value object then stores the four references as
 * given, and equals, hashCode and toString all cover the same four fields.
 */
package de.caldetix.yana.internal.beans;

import de.caldetix.yana.internal.utils.option.Option;

import java.util.Date;
import java.util.List;

final class AutoValue_SelectedArticles extends SelectedArticles {

    private final String selectionName;
    private final Date timestamp;
    /**
     * The list and the Date are kept as the references passed to the Builder, so later changes to
     * those objects by the caller show through this instance and its hash code.
     */
    private final List<SelectedArticle> selectedArticles;
    /**
     * Never null: an absent failure is an Option value rather than null, because the Builder
     * refuses null.
     */
    private final Option<SelectedArticlesFailure> failure;

    private AutoValue_SelectedArticles(
            String selectionName,
            Date timestamp,
            List<SelectedArticle> selectedArticles,
            Option<SelectedArticlesFailure> failure) {
        this.selectionName = selectionName;
        this.timestamp = timestamp;
        this.selectedArticles = selectedArticles;
        this.failure = failure;
    }

    @Override
    public String selectionName() {
        return selectionName;
    }

    @Override
    public Date timestamp() {
        return timestamp;
    }

    @Override
    public List<SelectedArticle> selectedArticles() {
        return selectedArticles;
    }

    @Override
    public Option<SelectedArticlesFailure> failure() {
        return failure;
    }

    @Override
    public String toString() {
        return "SelectedArticles{"
                + "selectionName=" + selectionName + ", "
                + "timestamp=" + timestamp + ", "
                + "selectedArticles=" + selectedArticles + ", "
                + "failure=" + failure
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SelectedArticles implementation. The fields are dereferenced without null
        // checks, which holds because build only ever passes non-null values.
        if (o instanceof SelectedArticles) {
            SelectedArticles that = (SelectedArticles) o;
            return (this.selectionName.equals(that.selectionName()))
                    && (this.timestamp.equals(that.timestamp()))
                    && (this.selectedArticles.equals(that.selectedArticles()))
                    && (this.failure.equals(that.failure()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field, multiplies by 1000003 and then XORs in the field
        // hash, in the same field order as equals, letting int overflow wrap.
        int h = 1;
        h *= 1000003;
        h ^= this.selectionName.hashCode();
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        h *= 1000003;
        h ^= this.selectedArticles.hashCode();
        h *= 1000003;
        h ^= this.failure.hashCode();
        return h;
    }

    static final class Builder implements SelectedArticles.Builder {
        private String selectionName;
        private Date timestamp;
        private List<SelectedArticle> selectedArticles;
        /**
         * All four fields start null, which build reads as unset.
         */
        private Option<SelectedArticlesFailure> failure;
        Builder() {
        }
        @Override
        public SelectedArticles.Builder selectionName(String selectionName) {
            if (selectionName == null) {
                throw new NullPointerException("Null selectionName");
            }
            this.selectionName = selectionName;
            return this;
        }
        @Override
        public SelectedArticles.Builder timestamp(Date timestamp) {
            if (timestamp == null) {
                throw new NullPointerException("Null timestamp");
            }
            this.timestamp = timestamp;
            return this;
        }
        @Override
        public SelectedArticles.Builder selectedArticles(List<SelectedArticle> selectedArticles) {
            if (selectedArticles == null) {
                throw new NullPointerException("Null selectedArticles");
            }
            this.selectedArticles = selectedArticles;
            return this;
        }
        @Override
        public SelectedArticles.Builder failure(Option<SelectedArticlesFailure> failure) {
            // Callers with no failure must pass an empty Option; null here throws immediately
            // instead of being reported later by build.
            if (failure == null) {
                throw new NullPointerException("Null failure");
            }
            this.failure = failure;
            return this;
        }
        @Override
        public SelectedArticles build() {
            // Checks every field in declaration order. If only selectionName was set, the message
            // is "Missing required properties: timestamp selectedArticles failure".
            String missing = "";
            if (this.selectionName == null) {
                missing += " selectionName";
            }
            if (this.timestamp == null) {
                missing += " timestamp";
            }
            if (this.selectedArticles == null) {
                missing += " selectedArticles";
            }
            if (this.failure == null) {
                missing += " failure";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SelectedArticles(
                this.selectionName,
                this.timestamp,
                this.selectedArticles,
                this.failure);
        }
    }

}
