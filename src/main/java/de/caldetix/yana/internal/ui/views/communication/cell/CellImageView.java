/*
 * Draws the image view's bitmap cut to a centred circle whose radius shrinks as a ratio goes from
 * 0 to 1. onSizeChanged works out both radii and allocates an offscreen ARGB bitmap of the view's
 * size. Each onDraw paints the background colour over the normally drawn image. It then clears the
 * offscreen bitmap, draws a circle into it, and draws the drawable's bitmap in through an SRC_IN
 * paint, so only the part inside the circle survives. Finally it draws that result onto the view.
 * The ratio is read at draw time, so callers set it and then request a redraw.
 */
package de.caldetix.yana.internal.ui.views.communication.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import de.caldetix.yana.internal.utils.Preconditions;

public class CellImageView extends AppCompatImageView
{
    /**
     * Progress from 0, where the radius is mStartRadius, to 1, where it is mEndRadius;
     * setCircleSizeRatio enforces this range.
     */
    private float mCurrentRadiusRatio;
    private int mEndRadius;
    private int mWidth;
    private int mHeight;
    private double mStartRadius;
    /**
     * Keeps this initial value in edit mode, where init skips reading the background.
     */
    private int mBackgroundColor = -1;
    private Bitmap mOffscreenBitmap;
    private final Paint mImageMaskPaint = new Paint();
    private final Paint mWhiteCirclePaint = new Paint();
    private final PorterDuffXfermode mPorterDuffXferMode =
        new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private final Canvas mOffscreenCanvas = new Canvas();

    public CellImageView(@NonNull final Context context)
    {
        super(context);
        init();
    }

    public CellImageView(
        @NonNull final Context context,
        @NonNull final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public CellImageView(
        @NonNull final Context context,
        @NonNull final AttributeSet attrs,
        final int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        if (!isInEditMode())
        {
            setDrawingCacheEnabled(true);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mImageMaskPaint.setAntiAlias(true);
            mImageMaskPaint.setXfermode(mPorterDuffXferMode);
            mWhiteCirclePaint.setAntiAlias(true);
            // The background must be a ColorDrawable or this cast throws ClassCastException; the
            // colour is read only once, so a later background change is not picked up.
            mBackgroundColor = ((ColorDrawable) getBackground()).getColor();
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);

        // Half the diagonal makes the starting circle cover the corners, and half the shorter side
        // makes the final circle fit inside; for 300x400 the start is 250 and the end 150.
        mStartRadius = Math.sqrt(w * w + h * h) / 2;
        mEndRadius = (h > w ? w : h) / 2;
        mWidth = w;
        mHeight = h;
        // A new offscreen bitmap is allocated on every size change, always exactly the view's
        // size.
        mOffscreenBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDraw(@NonNull final Canvas canvas)
    {
        super.onDraw(canvas);
        // Paints over everything super.onDraw drew, so only the masked bitmap below stays visible.
        canvas.drawColor(mBackgroundColor);

        // Before the first size change, or with no drawable, only the background colour is shown.
        if (mOffscreenBitmap != null && bitmap() != null)
        {
            canvas.drawBitmap(getMaskedBitmap(), 0, 0, null);
        }
    }

    public float getCircleSizeRatio()
    {
        return mCurrentRadiusRatio;
    }

    /**
     * Only stores the ratio; it does not trigger a redraw itself.
     */
    public void setCircleSizeRatio(final float circleSize)
    {
        Preconditions
            .checkArgument(circleSize >= 0 && circleSize <= 1,
                "Value outside range 0 and 1.");
        mCurrentRadiusRatio = circleSize;
    }

    // region Privates

    // Only valid if the drawable is a BitmapDrawable, which it is in our case
    @Nullable
    private Bitmap bitmap()
    {
        // Any drawable that is not a BitmapDrawable makes this cast throw.
        final BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        if (drawable == null)
        {
            return null;
        }
        return drawable.getBitmap();
    }

    @NonNull
    private Bitmap getMaskedBitmap()
    {
        mOffscreenCanvas.setBitmap(Preconditions.get(mOffscreenBitmap));
        drawOffscreenCircle();
        drawOffscreenImage();
        return mOffscreenBitmap;
    }

    private void drawOffscreenCircle()
    {
        // Interpolates linearly between the radii: with start 250, end 150 and ratio 0.5 the
        // radius is 250 - 100 * 0.5 = 200.
        final float radius =
            (float) (mStartRadius - (mStartRadius - mEndRadius) * mCurrentRadiusRatio);

        // Wipes the previous frame's circle and image to transparent, so a shrinking circle leaves
        // no old pixels behind.
        mOffscreenCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
        // The paint's colour is never set; only its alpha matters to the SRC_IN image draw that
        // follows.
        mOffscreenCanvas.drawCircle(mWidth / 2, mHeight / 2, radius, mWhiteCirclePaint);
    }

    private void drawOffscreenImage()
    {
        mOffscreenCanvas.save();
        // Applies the ImageView's own image matrix, so the offscreen image lines up with where the
        // view would normally draw it.
        mOffscreenCanvas.concat(getImageMatrix());
        // With SRC_IN, bitmap pixels are kept only where the circle left alpha, which crops the
        // image to the circle.
        mOffscreenCanvas.drawBitmap(Preconditions.get(bitmap()), 0, 0, mImageMaskPaint);
        mOffscreenCanvas.restore();
    }

    // endregion
}
