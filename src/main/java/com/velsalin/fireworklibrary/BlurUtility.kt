/*
 * Captures a view as a bitmap and produces a downscaled, Gaussian-blurred copy using RenderScript.
 * getBitmapFromView is normally the input to blur, which shrinks the image first so the
 * fixed-radius blur spreads further relative to its content.
 */
package com.velsalin.fireworklibrary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import kotlin.math.roundToInt

object BlurUtility {

  private const val BITMAP_SCALE = 0.4f
  private const val BLUR_RADIUS = 7.5f

  /**
   * The view must already be laid out, because a zero width or height makes Bitmap.createBitmap
   * throw.
   */
  fun getBitmapFromView(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // When the view has no background, the canvas is filled with white so that transparent regions
    // come out white rather than clear.
    view.background?.draw(canvas) ?: run {
      canvas.drawColor(Color.WHITE)
    }
    view.draw(canvas)
    return bitmap
  }

  /**
   * The result keeps the scaled size and is not scaled back up. For example, 1004x1004 at scale
   * 0.4 gives 402x401, because width rounds 401.6 while height truncates it. A scale small enough
   * to give 0 makes createScaledBitmap throw. ScriptIntrinsicBlur accepts a radius only in the
   * range (0, 25].
   */
  fun blur(
    bitmap: Bitmap,
    context: Context,
    scale: Float = BITMAP_SCALE,
    radius: Float = BLUR_RADIUS
  ): Bitmap {
    val width = (bitmap.width * scale).roundToInt()
    val height = (bitmap.height * scale).toInt()

    val inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
    // The copy of the scaled input gives the output allocation matching size and config.
    val outputBitmap = Bitmap.createBitmap(inputBitmap)

    val renderScript = RenderScript.create(context)
    val theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    val tmpIn = Allocation.createFromBitmap(renderScript, inputBitmap)
    val tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap)

    //Intrinsic Gausian blur filter
    theIntrinsic.setRadius(radius)
    theIntrinsic.setInput(tmpIn)
    theIntrinsic.forEach(tmpOut)
    tmpOut.copyTo(outputBitmap)

    // A new RenderScript context and new allocations are made on every call, so each is destroyed
    // here to free its native memory.
    tmpIn.destroy()
    tmpOut.destroy()
    theIntrinsic.destroy()
    renderScript.destroy()

    return outputBitmap
  }

}
