/*
 * Describes a failure as a numeric id with a text description. It is built through the nested
 * Builder, which insists on both values before creating the immutable object, and equals, hashCode
 * and toString use both fields.
 */
package de.caldetix.yana.internal.beans;

final class AutoValue_SelectedArticlesFailure extends SelectedArticlesFailure {

    private final int id;
    private final String description;

    private AutoValue_SelectedArticlesFailure(
            int id,
            String description) {
        this.id = id;
        this.description = description;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String toString() {
        return "SelectedArticlesFailure{"
                + "id=" + id + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelectedArticlesFailure) {
            SelectedArticlesFailure that = (SelectedArticlesFailure) o;
            // The int id is compared with ==, the description with equals, relying on build never
            // passing a null description.
            return (this.id == that.id())
                    && (this.description.equals(that.description()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The int id is XORed in directly, so id 0 leaves the running value unchanged at this
        // step.
        h ^= this.id;
        h *= 1000003;
        h ^= this.description.hashCode();
        return h;
    }

    static final class Builder implements SelectedArticlesFailure.Builder {
        /**
         * Boxed so null can mean the id was never set; id(0) still counts as set.
         */
        private Integer id;
        private String description;
        Builder() {
        }
        @Override
        public SelectedArticlesFailure.Builder id(int id) {
            this.id = id;
            return this;
        }
        @Override
        public SelectedArticlesFailure.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }
        @Override
        public SelectedArticlesFailure build() {
            // Lists every unset property, for example "Missing required properties: id
            // description" when neither setter was called.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SelectedArticlesFailure(
                this.id,
                this.description);
        }
    }

}
