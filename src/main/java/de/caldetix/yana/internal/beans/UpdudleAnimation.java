/*
 * Describes an animation as JSON text with an optional language and color. builder takes all three
 * values at once. build rejects an empty json, and any language or color that is present but
 * empty, after autoBuild has made the instance.
 */
package de.caldetix.yana.internal.beans;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.utils.option.Option;

@AutoValue
public abstract class UpdudleAnimation {

    public abstract Option<String> language();
    public abstract String json();
    public abstract Option<String> color();

    public static Builder builder(
            Option<String> language,
            String json,
            Option<String> color) {
        return new AutoValue_UpdudleAnimation.Builder()
                .language(language)
                .json(json)
                .color(color);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder language(Option<String> value);
        public abstract Builder json(String value);
        public abstract Builder color(Option<String> value);
        abstract UpdudleAnimation autoBuild();

        public UpdudleAnimation build() {
            // The checks run on the built object, so an invalid value is caught here and never
            // reaches the caller.
            final UpdudleAnimation animation = autoBuild();

            // A present "" language reaches ifSome and throws; an absent language passes.
            animation.language()
                    .filter((String value) -> value.isEmpty())
                    .ifSome((String value) -> {
                        throw new IllegalStateException("Language can not be empty.");
                    });

            if (animation.json().isEmpty()) {
                throw new IllegalStateException("json can not be empty");
            }

            animation.color()
                    .filter((String value) -> value.isEmpty())
                    .ifSome((String value) -> {
                        throw new IllegalStateException("Color can not be empty");
                    });

            return animation;
        }
    }
}
