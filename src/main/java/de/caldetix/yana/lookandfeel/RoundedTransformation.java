/*
 * Picasso transformation that redraws a loaded bitmap with rounded corners: transform paints the
 * source through a clamped shader into a new ARGB_8888 bitmap of the same size, and key names the
 * result for Picasso's cache.
 */
package de.caldetix.yana.lookandfeel;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import de.caldetix.yana.internal.models.units.Pixel;
import de.caldetix.yana.internal.utils.Preconditions;

public final class RoundedTransformation implements Transformation {

    private final Pixel mRadius;

    public RoundedTransformation(Pixel radius) {
        Preconditions.get(radius);
        mRadius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        final Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        final Bitmap output = Bitmap.createBitmap(
                source.getWidth(),
                source.getHeight(),
                Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(output);

        // The same radius on both axes gives circular corners; for example, a 200x100 source with
        // radius 16 keeps its size, but each corner becomes a 16-pixel arc with transparent pixels
        // outside it.
        canvas.drawRoundRect(
                new RectF(0, 0, source.getWidth(), source.getHeight()),
                mRadius.value(),
                mRadius.value(), paint);

        // Picasso expects a transformation to recycle its input when it returns a different
        // bitmap.
        if (source != output) {
            source.recycle();
        }

        return output;
    }

    @Override
    public String key() {
        // Picasso caches transformed bitmaps under this key, so it must differ for each radius.
        return "rounded(radius=" + mRadius + ")";
    }
}
