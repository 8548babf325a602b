/*
 * Picasso transformation that redraws a bitmap as a rounded rectangle, and adds a color gradient
 * over the lower part of images taller than a threshold. transform builds a paint whose shader is
 * the bitmap, or the bitmap composed with the gradient. It then draws one rounded rectangle of the
 * source's size into a fresh ARGB bitmap and recycles the source. The threshold height also picks
 * the corner radius, so small and large images get different rounding.
 */
package de.caldetix.yana.internal.ui.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

import de.caldetix.yana.internal.models.units.Pixel;
import de.caldetix.yana.internal.utils.Preconditions;

public final class RoundedGradientTransformation implements Transformation {

    private static final String KEY = "rounded";
    private final Pixel mRadiusSmallImage;
    private final Pixel mRadiusLargeImage;
    /**
     * Height threshold: images taller than this count as large, getting the large radius and the
     * gradient.
     */
    private final Pixel mSmallImageHeight;
    private final int mGradientStartColor;
    private final int mGradientEndColor;

    public RoundedGradientTransformation(
            final Pixel radiusSmallImage,
            final Pixel radiusLargeImage,
            final Pixel iconSize,
            final int gradientStartColor,
            final int gradientEndColor) {
        mRadiusSmallImage = Preconditions.get(radiusSmallImage);
        mRadiusLargeImage = Preconditions.get(radiusLargeImage);
        mSmallImageHeight = Preconditions.get(iconSize);
        mGradientStartColor = gradientStartColor;
        mGradientEndColor = gradientEndColor;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        Preconditions.checkNotNull(source, "Source image cannot be null.");
        final Bitmap output = createOutputBitmap(source);
        transformedBitmap(source, output, getPaintWithShader(source));
        return output;
    }

    private Paint getPaintWithShader(final Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(getRoundCornersAndGradientShader(source));
        return paint;
    }

    private Shader getRoundCornersAndGradientShader(final Bitmap source) {
        final BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //only if the source image is big
        if (source.getHeight() > mSmallImageHeight.value()) {
            // Runs from the bottom edge up to one third of the height; e.g. height 300 goes from
            // start color at y 300 to end color at y 100, and clamping keeps the end color above
            // that.
            final Shader gradientShader = new LinearGradient(
                    0,
                    source.getHeight(),
                    0,
                    source.getHeight() / 3,
                    mGradientStartColor,
                    mGradientEndColor,
                    Shader.TileMode.CLAMP);
            // SRC_ATOP paints the gradient only where the bitmap has pixels, on top of them.
            return new ComposeShader(bitmapShader, gradientShader, PorterDuff.Mode.SRC_ATOP);
        } else {
            return bitmapShader;
        }
    }

    private Bitmap createOutputBitmap(final Bitmap source) {
        // A fresh ARGB_8888 bitmap, so the area outside the rounded corners stays transparent.
        return Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private Bitmap transformedBitmap(final Bitmap source, final Bitmap output, final Paint paint) {
        final int roundedCornerRadius = getRounderCornerRadius(source);
        final Canvas canvas = new Canvas(output);
        // now go to drawRoundRect and draw the rect.
        canvas.drawRoundRect(
                new RectF(0, 0, source.getWidth(), source.getHeight()),
                roundedCornerRadius,
                roundedCornerRadius, paint);
        // Picasso expects the source to be recycled when a different bitmap is returned; the
        // output is always new, so this always runs.
        if (source != output) {
            source.recycle();
        }

        return output;
    }

    private int getRounderCornerRadius(final Bitmap source) {
        // E.g. with threshold 100 px, a 120 px image gets the large radius and a 100 px image the
        // small one.
        return source.getHeight() > mSmallImageHeight.value() ? mRadiusLargeImage.value() : mRadiusSmallImage.value();
    }

    @Override
    public String key() {
        // Every parameter is part of the key, so differently configured instances never share a
        // cached result.
        return KEY +
                "(radiusSmall=" + mRadiusSmallImage +
                ", radiusLarge=" + mRadiusLargeImage +
                ", height=" + mSmallImageHeight +
                ", startColor=" + mGradientStartColor +
                "endColor=" + mGradientEndColor + ")";
    }
}
