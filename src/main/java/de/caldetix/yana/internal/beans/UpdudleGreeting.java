/*
 * Holds an optional greeting and tagline. builder() presets both to Option.none(), and build()
 * refuses either one when it is present but empty.
 */
package de.caldetix.yana.internal.beans;

import de.caldetix.yana.internal.utils.option.Option;

public abstract class UpdudleGreeting {

    public abstract Option<String> greeting();
    public abstract Option<String> tagline();

    public static Builder builder() {
        return new AutoValue_UpdudleGreeting.Builder()
                .greeting(Option.none())
                .tagline(Option.none());
    }

    public abstract static class Builder {

        public abstract Builder greeting(Option<String> greeting);
        public abstract Builder tagline(Option<String> tagline);
        abstract UpdudleGreeting autoBuild();

        /**
         * autoBuild runs first, so its missing-property check happens before these content checks.
         * A greeting of "" throws "Greeting cannot be empty.", while an absent greeting passes.
         */
        public UpdudleGreeting build() {
            final UpdudleGreeting greeting = autoBuild();
            greeting.greeting()
                    .filter((String value) -> value.isEmpty())
                    .ifSome((String value) -> {
                        throw new IllegalStateException("Greeting cannot be empty.");
                    });

            // The tagline is checked only after the greeting passes, so if both are empty only the
            // greeting error is reported.
            greeting.tagline()
                    .filter((String value) -> value.isEmpty())
                    .ifSome((String value) -> {
                        throw new IllegalStateException("Tag Line cannot be empty.");
                    });

            return greeting;
        }
    }
}
