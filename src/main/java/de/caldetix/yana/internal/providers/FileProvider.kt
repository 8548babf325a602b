package de.caldetix.yana.internal.providers

import android.content.Context
import de.caldetix.yana.android.utils.helpers.Preconditions
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * File provider
 *
 * @param context A context to access assets files.
 */
class FileProvider @Inject constructor(
    private val context: Context
) : IFileProvider {
    /**
     * Check if asset file exists.
     *
     * @param path The path to the asset.
     * @return True if exists otherwise false.
     */
    override fun assetExists(path: String): Boolean {
        // Opening an asset does I/O, so this must not run on the main thread.
        Preconditions.assertWorkerThread()

        val cleanPath = path.replaceFirst(assetsFolder().toRegex(), "")

        return try {
            // The stream is opened only to test for existence and is closed at once. Any
            // IOException counts as missing.
            context.assets.open(cleanPath).use { true }
        } catch (exception: IOException) {
            false
        }
    }

    override fun exists(path: String) = File(path).exists()

    /**
     * Standard URL prefix for bundled assets.
     */
    override fun assetsFolder() = "file:///android_asset/"
}
