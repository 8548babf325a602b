/*
 * Picasso transformation that blurs a bitmap with the RenderScript intrinsic blur, repeating the
 * pass a set number of rounds. Each round writes back into the source bitmap, so the result is the
 * same bitmap, mutated.
 */
package de.caldetix.yana.internal.ui.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

import de.caldetix.yana.internal.utils.Preconditions;

public class BlurTransformation implements Transformation {
    /**
     * The intrinsic blur accepts radii only up to 25.
     */
    public static final int MAX_BLUR = 25;
    public static final int SMALL_BLUR = 5;

    private final RenderScript mScript;
    private final int mRadius;
    private final int mRounds;

    public BlurTransformation(final Context context, final int radius, final int rounds) {
        mScript = RenderScript.create(Preconditions.get(context));
        mRadius = radius;
        mRounds = rounds;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        // With zero rounds the source is returned untouched.
        for (int i = 0; i < mRounds; i++) {
            final Allocation input = Allocation.createFromBitmap(mScript, source);
            final Allocation output = Allocation.createTyped(mScript, input.getType());

            final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(mScript, Element.U8_4(mScript));
            script.setInput(input);
            script.setRadius(mRadius);
            script.forEach(output);

            // Copying back lets the next round blur the previous result.
            output.copyTo(source);
        }
        return source;
    }

    @Override
    public String key() {
        // E.g. radius 5 and 2 rounds give "blur-5-2", so Picasso caches each setting separately.
        return String.format("blur-%s-%s", mRadius, mRounds);
    }
}
