package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.models.units.Pixel;

/**
 * A simple class to store layout attributes
 */
public abstract class LayoutParameters {

    /**
     * Use this builder to create an instance of this value type.
     *
     * @return The builder.
     */
    public static Builder builder() {
        // Presets all four margins to 0 px and the size to 0x0. A builder from here never fails on
        // missing properties; callers override only what they need.
        final Builder builder = new AutoValue_LayoutParameters.Builder();

        return builder.margin(Pixel.create(0))
                .size(Size.create(0, 0));
    }

    /**
     * Use {@link #builder}() to get an instance of this builder.
     */
    public abstract static class Builder {

        /**
         * Sets the expected size.
         *
         * @return The builder
         */
        public abstract Builder size(final Size expectedSize);

        /**
         * Sets the top margin
         *
         * @return The builder
         */
        public abstract Builder topMargin(final Pixel topMargin);

        /**
         * Sets the bottom margin
         *
         * @param bottomMargin
         */
        public abstract Builder bottomMargin(final Pixel bottomMargin);

        /**
         * Sets the left margin
         *
         * @param leftMargin
         */
        public abstract Builder leftMargin(final Pixel leftMargin);

        /**
         * Sets the right margin
         *
         * @param rightMargin
         */
        public abstract Builder rightMargin(final Pixel rightMargin);

        /**
         * Use this method to set the margin to all directions
         *
         * @param pixel
         */
        public Builder margin(final Pixel pixel) {
            // Sets all four sides through the individual setters, so calling it after a
            // single-side setter overwrites that side. A null pixel fails at leftMargin before any
            // side changes.
            return leftMargin(pixel)
                    .topMargin(pixel)
                    .rightMargin(pixel)
                    .bottomMargin(pixel);
        }

        abstract LayoutParameters autoBuild();

        /**
         * Constructs a new instance of {@link LayoutParameters}.
         *
         * @return The new instance.
         */
        public LayoutParameters build() {
            // Forwards to autoBuild, which throws IllegalStateException if any property was never
            // set.
            return autoBuild();
        }
    }

    /**
     * Accessor method for the expected size.
     *
     * @return The expected size in {@link Size}
     */
    public abstract Size size();

    /**
     * Accessor method for the top margin
     *
     * @return The top margin
     */
    public abstract Pixel topMargin();

    /**
     * Accessor method for the bottom margin
     *
     * @return The bottom margin
     */
    public abstract Pixel bottomMargin();

    /**
     * Accessor method for the left margin
     *
     * @return The left margin
     */
    public abstract Pixel leftMargin();

    /**
     * Accessor method for the right margin
     *
     * @return The right margin
     */
    public abstract Pixel rightMargin();
}
