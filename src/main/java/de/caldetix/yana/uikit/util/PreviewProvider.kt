package de.caldetix.yana.uikit.util

import android.graphics.Bitmap
import android.view.View

/**
 * Provides preview for given view.
 *
 * @property onPreview Callback receiving the bitmap of the view.
 */
class PreviewProvider : IPreviewProvider {
    /**
     * Defaults to a no-op, so set() produces the bitmap but drops it until this is assigned.
     */
    var onPreview = { _: Bitmap -> }

    override fun set(view: View) {
        onPreview(view.getBitmap())
    }
}
