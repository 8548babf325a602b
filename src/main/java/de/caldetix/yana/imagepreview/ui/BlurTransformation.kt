/*
 * Picasso transformation that blurs a bitmap in place using RenderScript's intrinsic blur,
 * repeated `rounds` times. One RenderScript context is created at construction and reused by every
 * call. Each round reads the bitmap, blurs it, and writes the result back into the same bitmap.
 * `key` includes both parameters, so images blurred with different settings are cached separately.
 */
package de.caldetix.yana.imagepreview.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.squareup.picasso.Transformation
import de.caldetix.yana.internal.utils.Preconditions

/**
 * An implementation of [Transformation] that blurs an image.
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Int,
    private val rounds: Int
) : Transformation {

    private val script: RenderScript = RenderScript.create(Preconditions.get(context))

    override fun transform(bitmap: Bitmap): Bitmap {
        // When the check fails the bitmap is returned untouched.
        if (!bitmapInvalid(bitmap)) {
            // Each round blurs the previous round's result, and with rounds = 0 no blur is
            // applied.
            for (i in 0 until rounds) {
                val inputAllocation = Allocation.createFromBitmap(script, bitmap)
                val outputAllocation = Allocation.createTyped(script, inputAllocation.type)

                val blur = ScriptIntrinsicBlur
                    .create(script, Element.U8_4(script))

                blur.setInput(inputAllocation)
                // RenderScript accepts only radii above 0 up to 25, and other values throw.
                blur.setRadius(radius.toFloat())
                blur.forEach(outputAllocation)

                // Writing back into the input means the same Bitmap object is returned.
                outputAllocation.copyTo(bitmap)
            }
        }

        return bitmap
    }

    override fun key(): String {
        // For example, radius 10 and rounds 2 give "blur-10-2".
        return "blur-%s-%s".format(radius, rounds)
    }

    private fun bitmapInvalid(bitmap: Bitmap): Boolean {
        // On target SDK 18 or higher, a bitmap with a null config is skipped.
        return (script.applicationContext.applicationInfo.targetSdkVersion >= Build.VERSION_CODES
            .JELLY_BEAN_MR2 &&
                bitmap.config == null)
    }

    companion object
}
