package de.caldetix.yana.internal.models.units;

/**
 * A length in density-independent pixels.
 */
public abstract class Dip {
    public abstract float value();

    public static Dip create(final float value) {
        return new AutoValue_Dip(value);
    }
}
