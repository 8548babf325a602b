/*
 * Extends the stream screen's toolbar under the status bar. With an initialized activity wrapper,
 * invoke registers an insets listener on the toolbar. The listener grows the toolbar's height by
 * the status-bar size and pads its top by the same amount, so its content stays below the status
 * bar.
 */
package de.caldetix.yana.internal.usecase.insets

import android.app.Activity

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

import de.caldetix.yana.R
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.ui.base.insets.IAdjustWindowInsetsUseCase

import javax.inject.Inject

class AdjustStreamActivityWindowInsetsUseCase @Inject constructor(
    private val provider: IWrapper<Activity>
) : IAdjustWindowInsetsUseCase {

    override operator fun invoke() {
        if (provider.isInitialized) {

            val activity = provider.provide()
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            ViewCompat.setOnApplyWindowInsetsListener(
                toolbar
            ) { v, insets ->

                var statusBarSize = insets.systemWindowInsetTop
                // A zero top inset falls back to the platform's status_bar_height dimension.
                if (statusBarSize == 0) {
                    statusBarSize = getStatusBarHeight(activity)
                }
                val params = v.layoutParams
                // For example, a toolbar_height of 168 px and a 63 px inset give a height of 231
                // px with 63 px of top padding.
                params.height = v.resources.getDimensionPixelOffset(R.dimen.toolbar_height) + statusBarSize

                v.layoutParams = params
                v.setPadding(v.paddingLeft, statusBarSize, v.paddingRight, v.paddingBottom)

                insets.consumeSystemWindowInsets()
                insets
            }
        }
    }

    internal fun getStatusBarHeight(activity: Activity) =
        with(activity) {
            var result = 0
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource does not exist, in which case the result
            // stays 0.
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            result
        }
}
