package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.models.units.Pixel;

/**
 * A simple class to store a size
 */
public abstract class Size {

    /**
     * Null width or height throws NullPointerException.
     */
    public static Size create(final Pixel width, final Pixel height) {
        return new AutoValue_Size(width, height);
    }

    /**
     * Wraps each int in a Pixel; e.g. create(0, 0) gives the zero size that
     * LayoutParameters.builder() starts from.
     */
    public static Size create(final int width, final int height) {
        return create(Pixel.create(width), Pixel.create(height));
    }

    /**
     * Accessor method for the width.
     *
     * @return The width in {@link Pixel} units.
     */
    public abstract Pixel width();

    /**
     * Accessor method for the height.
     *
     * @return The height in {@link Pixel} units.
     */
    public abstract Pixel height();
}
