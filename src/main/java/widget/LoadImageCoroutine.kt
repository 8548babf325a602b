/*
 * Loads an image with Coil at a given size and stores a Glance ImageProvider for it in a
 * MutableState. It converts the dp size to pixels, runs a request with memory and disk caching,
 * and turns the resulting drawable into a bitmap. On an error, or when no bitmap can be produced,
 * it stores the placeholder drawable instead.
 */
package widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.glance.ImageProvider
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import de.caldetix.yana.R
import kotlinx.coroutines.CoroutineScope

class LoadImageCoroutine(
    private val size: Float,
    private val context: Context,
    val imageUrl: String,
    val resultState: MutableState<ImageProvider>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val density = context.resources.displayMetrics.density
        // The size is in dp; for example, 40 dp on a screen with density 2.625 gives (40 ×
        // 2.625).toInt() = 105 px for both width and height.
        val pxSize = (size * density).toInt()
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .placeholder(R.drawable.image_placeholder)
            .size(pxSize, pxSize)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()

        // execute suspends until the request finishes and reports a failed load as an ErrorResult
        // instead of throwing, so both outcomes are handled below.
        val result = context.imageLoader.execute(request)
        resultState.value =
            when (result) {
                is ErrorResult -> {
                    ImageProvider(R.drawable.image_placeholder)
                }
                is SuccessResult -> {
                    val drawable: Drawable = result.drawable
                    val w = drawable.intrinsicWidth
                    val h = drawable.intrinsicHeight
                    // Render the drawable into a bitmap of its intrinsic size
                    val bitmap = when {
                        // A BitmapDrawable with no bitmap yields null here, which falls back to
                        // the placeholder below.
                        drawable is BitmapDrawable && drawable.bitmap == null -> null
                        drawable !is BitmapDrawable -> {
                            // The drawable's own bounds are saved and restored after drawing at 0,
                            // 0, w, h, so the drawable Coil returned keeps its bounds.
                            val bounds = drawable.copyBounds()
                            val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                            drawable.setBounds(0, 0, w, h)
                            drawable.draw(Canvas(bm))
                            drawable.bounds = bounds
                            bm
                        }
                        // When the bitmap's pixel size differs from the drawable's intrinsic size,
                        // a filtered copy at the intrinsic size is made; otherwise the bitmap is
                        // used directly.
                        w != drawable.bitmap.width || h != drawable.bitmap.height ->
                            Bitmap.createScaledBitmap(drawable.bitmap, w, h, true)
                        else -> drawable.bitmap
                    }
                    if (bitmap != null) {
                        ImageProvider(bitmap)
                    } else {
                        ImageProvider(R.drawable.image_placeholder)
                    }
                }
            }
    }
}
