package de.caldetix.yana.common.ui.transformations;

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

/**
 * A transformation that gives all corners round corners as well as applying a custom color gradient scheme
 */
public final class RoundedGradientTransformation implements Transformation {

    /**
     * The small image radius for rounded corners (in pixel)
     */
    private final Pixel mRadiusSmallImage;

    /**
     * The large image radius for rounded corners (in pixel)
     */
    private final Pixel mRadiusLargeImage;

    /**
     * The small image height (in pixel)
     */
    private final Pixel mSmallImageHeight;

    /**
     * The gradient start color
     */
    private final int mGradientStartColor;

    /**
     * The gradient end color
     */
    private final int mGradientEndColor;

    /**
     * Ctor
     * @param radiusSmallImage the radius for small image
     * @param radiusLargeImage the radius for large image
     * @param smallImageHeight the height for small image
     * @param gradientEndColor the gradient end color
     * @param gradientStartColor the gradient start color
     */
    public RoundedGradientTransformation(
            final Pixel radiusSmallImage,
            final Pixel radiusLargeImage,
            final Pixel smallImageHeight,
            final int gradientStartColor,
            final int gradientEndColor) {

        mRadiusSmallImage = Preconditions.get(radiusSmallImage);
        mRadiusLargeImage = Preconditions.get(radiusLargeImage);
        mSmallImageHeight = Preconditions.get(smallImageHeight);
        mGradientStartColor = gradientStartColor;
        mGradientEndColor = gradientEndColor;
    }

    /**
     * Transforms a given bitmap by applying a round corner and a gradient shader on top
     * @param source the source bitmap
     * @return the transformed bitmap
     */
    @Override
    public Bitmap transform(final Bitmap source) {

        Preconditions.checkNotNull(source, "Source image cannot be null.");

        return transformedBitmap(
                source,
                createOutputBitmap(source),
                getPaintWithShader(source)
        );
    }

    private Paint getPaintWithShader(Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(getRoundCornersAndGradientShader(source));
        return paint;
    }

    private Shader getRoundCornersAndGradientShader(Bitmap source) {
        BitmapShader roundCornerShader = new BitmapShader(
                source,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
        );

        // Only images strictly taller than the small height get the gradient. An image of exactly
        // that height stays plain. SRC_ATOP draws the gradient only where the bitmap has pixels
        // and keeps the bitmap's alpha.
        return source.getHeight() > mSmallImageHeight.value()
                ? new ComposeShader(
                    roundCornerShader,
                    getGradientShader(source),
                    PorterDuff.Mode.SRC_ATOP) : roundCornerShader;
    }

    private Bitmap createOutputBitmap(Bitmap source) {
        // ARGB_8888 has an alpha channel, so the area outside the rounded rectangle stays
        // transparent.
        return Bitmap.createBitmap(
                source.getWidth(),
                source.getHeight(),
                Bitmap.Config.ARGB_8888
        );
    }

    private Bitmap transformedBitmap(Bitmap source, Bitmap output, Paint paint) {
        final int roundedCornerRadius = getRounderCornerRadius(source);
        new Canvas(output).drawRoundRect(
                new RectF(0f, 0f, source.getWidth(), source.getHeight()),
                roundedCornerRadius,
                roundedCornerRadius,
                paint
        );

        // Picasso expects the source to be recycled when a different bitmap is returned. The
        // source must not be used after this point.
        if (source != output) source.recycle();

        return output;
    }

    /**
     * This uses the same threshold as the gradient check, so the large radius and the gradient
     * always go together.
     */
    private int getRounderCornerRadius(Bitmap source) {
        return source.getHeight() > mSmallImageHeight.value()
                ? mRadiusLargeImage.value()
                : mRadiusSmallImage.value();
    }

    /**
     * Creates a vertical linear gradient shader running from the image bottom (start color)
     * up to a third of the image height (end color).
     *
     * @return the linear gradient shader
     */
    private Shader getGradientShader(final Bitmap source) {
        // Example for height 300: the start color sits at y=300 and the end color at y=100
        // (integer division). Rows above y=100 are clamped to the end color.
        return new LinearGradient(
                0f,
                source.getHeight(),
                0f,
                source.getHeight() / 3,
                mGradientStartColor,
                mGradientEndColor,
                Shader.TileMode.CLAMP
        );
    }

    /**
     * Picasso caches results by this key, so it must include every value that changes the output.
     */
    @Override
    public String key() {
        return "rounded("
                + "radiusSmall=" + mRadiusSmallImage
                + ", radiusLarge=" + mRadiusLargeImage
                + ", height=" + mSmallImageHeight
                + ", startColor=" + mGradientStartColor + "endColor=" + mGradientEndColor + ")";
    }
}
