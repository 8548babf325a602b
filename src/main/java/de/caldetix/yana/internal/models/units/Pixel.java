/*
 * Abstract integer pixel value. create wraps an int in the value-based implementation.
 */
package de.caldetix.yana.internal.models.units;

public abstract class Pixel {
    public abstract int value();

    public static Pixel create(int value) {
        return new AutoValue_Pixel(value);
    }
}
