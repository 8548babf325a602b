/*
 * Places the home screen below the status bar. When invoked with an initialized activity wrapper,
 * it registers an insets listener on the home view pager. On each later inset dispatch, the pager
 * and the home toolbar get a top margin equal to the top system-window inset, and the status-bar
 * shadow's height is set to the same value. With an uninitialized wrapper or no pager, nothing is
 * registered.
 */
package de.caldetix.yana.internal.usecase.insets

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import de.caldetix.yana.R
import de.caldetix.yana.common.ui.views.StatusBarView
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.ui.views.HomeVerticalViewPager
import de.caldetix.yana.ui.base.insets.IAdjustWindowInsetsUseCase

import javax.inject.Inject

class AdjustHomeActivityWindowInsetsUseCase @Inject constructor(
    private val homeActivity: IWrapper<Activity>
) : IAdjustWindowInsetsUseCase {

    @Suppress("MagicNumber")
    override operator fun invoke() {
        if (homeActivity.isInitialized) {
            val activity = homeActivity.provide()
            val view = activity.findViewById<HomeVerticalViewPager>(R.id.home_activity_view_pager)

            view?.let {
                ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                    val statusBarSize = insets.systemWindowInsetTop
                    // The safe cast skips the margin change when the view's params are not margin
                    // params.
                    val layoutParams = v.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.topMargin = statusBarSize
                    v.layoutParams = layoutParams

                    val homeToolbar = activity.findViewById<LinearLayout>(R.id.home_toolbar)
                    homeToolbar?.let {
                        val params = homeToolbar.layoutParams as? ViewGroup.MarginLayoutParams
                        params?.topMargin = statusBarSize
                        homeToolbar.layoutParams = params
                    }

                    val statusBarShadow = activity.findViewById<StatusBarView>(R.id.status_bar_shadow)
                    val shadowParams = activity.findViewById<StatusBarView>(R.id.status_bar_shadow).layoutParams
                    shadowParams.height = statusBarSize
                    statusBarShadow.layoutParams = shadowParams

                    insets.consumeSystemWindowInsets()
                    insets
                }
            }
        }
    }
}
