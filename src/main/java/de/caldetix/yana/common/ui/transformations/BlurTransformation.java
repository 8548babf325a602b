/*
 * Picasso transformation that blurs a bitmap in place with RenderScript's intrinsic blur,
 * repeating the pass a set number of times. Each round reads the current pixels of source, blurs
 * them into a fresh output allocation of the same type, and copies the result back into source.
 */
package de.caldetix.yana.common.ui.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

import de.caldetix.yana.internal.utils.Preconditions;

public class BlurTransformation implements Transformation {

    private final RenderScript mScript;
    private final int mRadius;
    private final int mRounds;

    public BlurTransformation(Context context, int radius, int rounds) {
        mScript = RenderScript.create(Preconditions.get(context));
        mRadius = radius;
        mRounds = rounds;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // When rounds is zero or negative, the loop does not run and the bitmap comes back
        // unchanged.
        for (int i = 0; i < mRounds; i++) {
            final Allocation inAllocation = Allocation
                    .createFromBitmap(mScript, source);

            final Allocation outAllocation = Allocation.createTyped(mScript,
                    inAllocation.getType());

            final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur
                    .create(mScript, Element.U8_4(mScript));

            blurScript.setInput(inAllocation);
            blurScript.setRadius(mRadius);

            blurScript.forEach(outAllocation);
            // Writing back into source means the next round blurs the previous round's output, and
            // the bitmap returned is the same object that was passed in.
            outAllocation.copyTo(source);
        }

        return source;
    }

    @Override
    public String key() {
        // The key holds both radius and rounds, so blurs with different settings are cached apart;
        // for example, radius 10 with 2 rounds gives "blur-10-2".
        return String.format("blur-%s-%s", mRadius, mRounds);
    }
}
