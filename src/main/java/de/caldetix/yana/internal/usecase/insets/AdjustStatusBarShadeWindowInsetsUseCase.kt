/*
 * Sizes the status-bar shadow view to the status bar. Only when the wrapper is initialized does
 * invoke look the view up in the wrapped activity and register an insets listener on it. If the
 * view is absent, nothing happens.
 */
package de.caldetix.yana.internal.usecase.insets

import android.app.Activity
import android.view.View

import androidx.core.view.ViewCompat

import de.caldetix.yana.R
import de.caldetix.yana.common.ui.views.StatusBarView
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.ui.base.insets.IAdjustWindowInsetsUseCase

import javax.inject.Inject

class AdjustStatusBarShadeWindowInsetsUseCase @Inject constructor(
    private val provider: IWrapper<Activity>
) : IAdjustWindowInsetsUseCase {

    override operator fun invoke() {
        if (provider.isInitialized) {
            provider.provide().findViewById<StatusBarView>(R.id.status_bar_shadow)?.let {
                adjustLayoutHeight(it)
            }
        }
    }

    @Suppress("MagicNumber")
    private fun adjustLayoutHeight(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(
            view
        ) { v, insets ->
            val statusBarSize = insets.systemWindowInsetTop
            val layoutParams = v.layoutParams
            layoutParams.height = statusBarSize
            v.layoutParams = layoutParams
            insets.consumeSystemWindowInsets()
            insets
        }
    }
}
