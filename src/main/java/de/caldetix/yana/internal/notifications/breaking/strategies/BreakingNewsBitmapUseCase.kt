package de.caldetix.yana.internal.notifications.breaking.strategies

import android.graphics.Bitmap
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.utils.IBitmapFactoryProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.picasso.IPicassoProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * UseCase for retrieving the bitmap of a breaking news notification
 * @param picasso to load the resource
 * @param bitmapFactoryProvider to decode the default resource if picasso fails to load the resource
 */
internal class BreakingNewsBitmapUseCase @Inject constructor(
        private val picasso: IPicassoProvider,
        private val bitmapFactoryProvider: IBitmapFactoryProvider
) {
    fun bitmap(
            imageUrl: Option<String>,
            resId: Int): Bitmap? {

        // Blocks the calling thread while the image loads, so callers must be on a worker thread.
        Preconditions.assertWorkerThread()
        return try {
            // An empty URL, a failed load or a null result all fall back to the resource bitmap.
            // So does any exception thrown during loading.
            imageUrl
                    .map(picasso::load)
                    .flatMap { it.get() }
                    .orNull() ?: defaultBitmap(resId)
        } catch (e: Exception) {
            Timber.e(e, "Failed to decode bitmap for breaking news")
            defaultBitmap(resId)
        }
    }

    /**
     * Decodes the default bitmap resource, used when no image could be loaded.
     */
    private fun defaultBitmap(resId: Int) = try {
        // Decoding failures are logged and turned into null, so this method never throws. Callers
        // must accept a missing bitmap.
        bitmapFactoryProvider.decodeResource(resId)
    } catch (e: Exception) {
        Timber.e(e, "Failed to decode default bitmap for breaking news")
        null
    }
}
