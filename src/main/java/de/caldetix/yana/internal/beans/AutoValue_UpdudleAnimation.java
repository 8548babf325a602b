/*
 * Holds animation data as a required JSON string plus an optional language and an optional color.
 * The nested Builder checks each value for null as it is set, and its autoBuild method lists every
 * property still missing before calling the private constructor. The built object then compares,
 * hashes and prints all three fields.
 */
package de.caldetix.yana.internal.beans;

import de.caldetix.yana.internal.utils.option.Option;

final class AutoValue_UpdudleAnimation extends UpdudleAnimation {

    /**
     * language and color are Option values and never null; absence is an empty Option.
     */
    private final Option<String> language;
    private final String json;
    private final Option<String> color;

    private AutoValue_UpdudleAnimation(
            Option<String> language,
            String json,
            Option<String> color) {
        this.language = language;
        this.json = json;
        this.color = color;
    }

    @Override
    public Option<String> language() {
        return language;
    }

    @Override
    public String json() {
        return json;
    }

    @Override
    public Option<String> color() {
        return color;
    }

    @Override
    public String toString() {
        return "UpdudleAnimation{"
                + "language=" + language + ", "
                + "json=" + json + ", "
                + "color=" + color
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UpdudleAnimation) {
            UpdudleAnimation that = (UpdudleAnimation) o;
            // No null checks are needed, because every instance has passed the Builder's checks.
            return (this.language.equals(that.language()))
                    && (this.json.equals(that.json()))
                    && (this.color.equals(that.color()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes language, json and color in that order, using the multiplier 1000003 and letting
        // int overflow wrap.
        int h = 1;
        h *= 1000003;
        h ^= this.language.hashCode();
        h *= 1000003;
        h ^= this.json.hashCode();
        h *= 1000003;
        h ^= this.color.hashCode();
        return h;
    }

    static final class Builder extends UpdudleAnimation.Builder {
        private Option<String> language;
        private String json;
        private Option<String> color;
        Builder() {
        }
        /**
         * Null throws here at once, as in the other setters; an empty Option is how a missing
         * language is stated.
         */
        public UpdudleAnimation.Builder language(Option<String> language) {
            if (language == null) {
                throw new NullPointerException("Null language");
            }
            this.language = language;
            return this;
        }
        @Override
        public UpdudleAnimation.Builder json(String json) {
            if (json == null) {
                throw new NullPointerException("Null json");
            }
            this.json = json;
            return this;
        }
        @Override
        public UpdudleAnimation.Builder color(Option<String> color) {
            if (color == null) {
                throw new NullPointerException("Null color");
            }
            this.color = color;
            return this;
        }
        @Override
        UpdudleAnimation autoBuild() {
            String missing = "";
            if (this.language == null) {
                missing += " language";
            }
            if (this.json == null) {
                missing += " json";
            }
            if (this.color == null) {
                missing += " color";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_UpdudleAnimation(
                this.language,
                this.json,
                this.color);
        }
    }

}
