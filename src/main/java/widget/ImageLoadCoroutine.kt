/*
 * Wraps an image load as the kind of block LaunchedEffect expects and moves the actual work onto
 * the IO dispatcher.
 */
package widget

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.glance.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageLoadCoroutine(
    private val size: Float,
    private val context: Context,
    val imageUrl: String,
    val imageState: MutableState<ImageProvider>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; withContext suspends until LoadImageCoroutine finishes, so
     * cancelling the effect also cancels the load.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        withContext(Dispatchers.IO, LoadImageCoroutine(size, context, imageUrl, imageState))
    }
}
