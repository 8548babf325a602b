package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.utils.option.Option;

/**
 * The settings data structure.
 */
@AutoValue
public abstract class ItemConfiguration {

    /**
     * Some ID to identify the item.
     * @return The id.
     */
    @NonNull
    public abstract Integer id();

    /**
     * Some optional text.
     * @return The text.
     */
    @NonNull
    public abstract Option<CharSequence> text();

    /**
     * For finer control over enabling / disabling items from outside of the
     * view model, you can decide inside the settings activity what to do.
     * @return True in case the item can be clicked.
     */
    @NonNull
    public abstract Boolean isEnabled();

    /**
     * For finer control over the visibility of a item from outside of the
     * view model, you can decide inside the preference activity what to do.
     * @return True in case the item is visible.
     */
    @NonNull
    public abstract Boolean isVisible();

    /**
     * Creates a builder for this type.
     * @return The builder.
     */
    @NonNull
    public static Builder builder() {
        // Defaults are no text, enabled and visible. id has no default, so calling build() without
        // id() throws IllegalStateException.
        return new AutoValue_ItemConfiguration.Builder()
                .text(Option.<CharSequence>none())
                .isEnabled(true)
                .isVisible(true);
    }

    /**
     * AutoValue generates the implementation. No property is marked nullable, so the setters
     * reject null; pass Option.none() rather than null for text.
     */
    @AutoValue.Builder
    public interface Builder {

        /**
         * Sets the id.
         * @param id The id.
         * @return Builder for chaining.
         */
        @NonNull
        Builder id(final @NonNull Integer id);

        /**
         * Sets the text.
         * @param text The text.
         * @return Builder for chaining.
         */
        @NonNull
        Builder text(final @NonNull Option<CharSequence> text);

        /**
         * For finer control over enabling / disabling items from outside of the
         * view model, you can decide inside the settings activity what to do.
         * @param isEnabled True in case the item can be clicked.
         * @return Builder for chaining.
         */
        @NonNull
        Builder isEnabled(final @NonNull Boolean isEnabled);

        /**
         * For finer control over the visibility of a item from outside of the
         * view model, you can decide inside the preference activity what to do.
         * @param isVisible True in case the item is visible.
         * @return Builder for chaining.
         */
        @NonNull
        Builder isVisible(final @NonNull Boolean isVisible);

        /**
         * Builds the configuration.
         * @return The configuration.
         */
        @NonNull
        ItemConfiguration build();
    }
}
