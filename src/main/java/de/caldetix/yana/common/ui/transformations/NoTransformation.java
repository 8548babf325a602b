/*
 * Picasso transformation that passes each bitmap through unchanged and reports one constant key
 * for every instance.
 */
package de.caldetix.yana.common.ui.transformations;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

final public class NoTransformation implements Transformation {

    @Override
    public String key() {
        return "notransformation";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return source;
    }
}
