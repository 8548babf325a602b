/*
 * An immutable AutoValue holding screen density and pixel width and height, built through a
 * builder. AutoValue generates equals, hashCode and toString from all three values.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.internal.models.units.Pixel;

@AutoValue
public abstract class DisplayMetrics {

    public abstract float density();

    @NonNull
    public abstract Pixel widthPixels();

    @NonNull
    public abstract Pixel heightPixels();

    public static Builder builder() {
        return new AutoValue_DisplayMetrics.Builder();
    }

    @AutoValue.Builder
    public interface Builder {

        @NonNull
        Builder density(float density);

        @NonNull
        Builder widthPixels(@NonNull Pixel width);

        @NonNull
        Builder heightPixels(@NonNull Pixel height);

        /**
         * Throws if any of the three properties was never set, as AutoValue builders require every
         * non-nullable property.
         */
        @NonNull
        DisplayMetrics build();
    }
}
