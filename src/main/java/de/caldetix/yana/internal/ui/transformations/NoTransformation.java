/*
 * Picasso transformation that returns the bitmap unchanged under a fixed cache key.
 */
package de.caldetix.yana.internal.ui.transformations;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public final class NoTransformation implements Transformation
{
    @Override
    public Bitmap transform(final Bitmap source)
    {
        return source;
    }

    @Override
    public String key()
    {
        return "notransformation";
    }
}
