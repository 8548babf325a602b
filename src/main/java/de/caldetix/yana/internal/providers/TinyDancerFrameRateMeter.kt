/*
 * Shows a TinyDancer frame-rate overlay at the right edge, vertically centred, and hides it again.
 * Both methods must run on the UI thread, and a shown flag keeps hide from calling the library
 * when nothing was shown.
 */
package de.caldetix.yana.internal.providers

import android.content.Context
import android.view.Gravity
import com.fenmetro.fpslibrary.TinyDancer
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.providers.interfaces.IFrameRateMeterProvider
import javax.inject.Inject

/**
 * IFrameRateMeterProvider implementation based on TinyDancer library
 * @property context to be able interact with system
 */
class TinyDancerFrameRateMeter @Inject internal constructor(
    private val context: Context
) : IFrameRateMeterProvider {

    override fun show() {
        Preconditions.assertUiThread()
        TinyDancer.create()
            .startingGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            .show(context)
        shown = true
    }

    override fun hide() {
        Preconditions.assertUiThread()
        // Skipping when not shown makes repeated hide calls no-ops.
        if (shown) {
            TinyDancer.hide(context)
            shown = false
        }
    }

    private var shown: Boolean = false
}
