/*
 * Plays a native video ad into a TextureView inside an ArticleTeaserItem and, when the ad has a
 * blur radius, shows a downscaled, blurred copy of each frame in an ImageView. All bitmaps,
 * RenderScript objects and the blur script are lazy, so nothing is allocated until the surface
 * listener handles the first frame.
 */
package evronor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.TextureView
import android.view.ViewGroup
import android.widget.ImageView
import ads.mediation.NativeVideoAd
import app.ads3.o_2

class BlurVideoRenderer(
    val context: Context,
    val exoPlayer: o_2,
    val nativeVideoAd: NativeVideoAd
) {
    var surface: SurfaceTexture? = null
    var surfaceReady: Boolean = false
    var lastFrameTimeMillis: Long = 0

    val textureView = TextureView(context)
    val backgroundImageView: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Same instance as backgroundImageView, so a bitmap set on one appears on the other.
     */
    val blurredImageView: ImageView = backgroundImageView

    val root: ArticleTeaserItem = ArticleTeaserItem(this, context).apply {
        addView(textureView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    // Frames are scaled down before blurring; larger radii use a stronger reduction
    val downSampledBy = nativeVideoAd.blurRadius?.let {
        // Radius 3 gives a factor of 2 and radius 8 a factor of 4; a null radius also gives 2.
        if (it <= 4) {
            2
        } else {
            4
        }
    } ?: 2

    val frame by lazy {
        // Integer division, so a 1280x720 ad with factor 4 gives 320x180. Creating it installs it
        // in backgroundImageView, so blur results written back here become visible.
        Bitmap.createBitmap(nativeVideoAd.width / downSampledBy, nativeVideoAd.height / downSampledBy, Bitmap.Config.ARGB_8888).apply {
            backgroundImageView.setImageBitmap(this)
        }
    }

    val paintbrush by lazy {
        Bitmap.createBitmap(nativeVideoAd.width / downSampledBy, nativeVideoAd.height / downSampledBy, Bitmap.Config.ARGB_8888)
    }

    val renderScript by lazy { RenderScript.create(context) }

    val inputAllocation by lazy {
        Allocation.createFromBitmap(renderScript, frame)
    }

    val outputAllocation by lazy {
        Allocation.createFromBitmap(renderScript, paintbrush)
    }

    val scriptIntrinsic by lazy {
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            // Input is bound once here, so inputAllocation must be refilled from frame before each
            // forEach.
            setRadius(nativeVideoAd.blurRadius?.toFloat() ?: 1f)
            setInput(inputAllocation)
        }
    }

    init {
        textureView.surfaceTextureListener = VideoSurfaceListener(this)
    }
}
