/*
 * Shows a feature-discovery tap target that reports analytics, optionally tints the status bar and
 * records completion. Attaching reports a "shown" event and, when config.animateStatusBarColor is
 * set, paints the status bar with the target's outer circle color. dismiss reports "opened" or
 * "dismissed" depending on byUser, restores the status bar under the same flag, drops the listener
 * and calls dismissAction.markAsDone. forceDismiss goes through the same dismiss path and then
 * writes false for config.key. Text layouts are rebuilt with a capped, padded width and a left
 * edge fixed at TEXT_PADDING.
 */
package com.getkeepsafe.taptargetview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme
import de.caldetix.yana.internal.analytics.IFeatureDiscoveryEventsReporter
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.ifTrue
import de.caldetix.yana.internal.utils.getFloatRes

@SuppressLint("ViewConstructor")
class YanaTapTargetView(context: Context,
                        parent: ViewManager, /* will be added to this */
                        boundingParent: ViewGroup, /* determines bounds of the view */
                        private val targetView: View,
                        target: TapTarget,
                        private val dismissAction: FeatureDiscoveryDismissAction,
                        private val config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig,
                        private val statusBarProvider: IStatusBarProvider,
                        private val preferenceProvider: IPreferenceProvider,
                        private val eventReporter: IFeatureDiscoveryEventsReporter)
    : TapTargetView(context, parent, boundingParent, target, null) {

    init {
        id = R.id.featureDiscoveryTapTarget
        // Tapping the target forwards a click to targetView so its own click handling runs, while
        // tapping the outer circle closes the overlay with byUser = false, which dismiss reports
        // as dismissed rather than opened.
        listener = object : Listener() {
            override fun onTargetClick(view: TapTargetView) {
                super.onTargetClick(view)
                targetView.performClick()
            }

            override fun onOuterCircleClick(view: TapTargetView) {
                view.dismiss(false)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventReporter.sendFeatureDiscoveryShown(config)
        config.animateStatusBarColor.ifTrue {
            setStatusBarLight()
        }
    }

    private fun setStatusBarLight() {
        // If the target has no outer circle color, this returns null and the status bar is left
        // untouched, including its color scheme.
        target.outerCircleColorInt(context)?.let {
            statusBarProvider.setBackgroundColor(it)
            statusBarProvider.setColorScheme(StatusBarColorScheme.LIGHT)
        }
    }

    private fun resetStatusBar() {
        // The reset always applies the fixed news color and the DARK scheme; it does not restore
        // whatever the status bar showed before attaching.
        statusBarProvider.setBackgroundColorRes(R.color.status_bar_news_color)
        statusBarProvider.setColorScheme(StatusBarColorScheme.DARK)
    }

    override fun dismiss(byUser: Boolean) {
        super.dismiss(byUser)
        // Only byUser = true counts as opened; outer-circle taps and forceDismiss both pass false
        // and report a dismissal.
        when (byUser) {
            true ->
                eventReporter.sendFeatureDiscoveryOpened(config)
            else ->
                eventReporter.sendFeatureDiscoveryDismissed(config)
        }

        config.animateStatusBarColor.ifTrue {
            resetStatusBar()
        }

        // The listener is cleared only after super.dismiss, so no further callbacks reach it once
        // the overlay is dismissed.
        listener = null
        dismissAction.markAsDone()
    }

    fun forceDismiss() {
        dismiss(false)
        // This write runs after dismiss(false) has already reported the dismissal and called
        // markAsDone.
        preferenceProvider.setFeatureDiscoveryDone(config.key, false)
    }

    override fun updateTextLayouts() {
        // The text width is the smaller of the view width and TEXT_MAX_WIDTH, minus TEXT_PADDING
        // on both sides.
        val width = Math.min(width, TEXT_MAX_WIDTH) - TEXT_PADDING * 2
        // Before the view has a usable width, the result is zero or negative and the previous
        // layouts are kept.
        if (width <= 0) return
        titleLayout = StaticLayout(title, titlePaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f,
                false)
        // Only the description uses this resource multiplier; the title keeps the default spacing
        // of 1f.
        val lineSpacingMultiplier = context.resources.getFloatRes(R.dimen.article_preview_text_line_spacing_multiplier)
        // A null description yields a null descriptionLayout.
        descriptionLayout = description?.let {
            StaticLayout(it, descriptionPaint, width, Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier, 0f, false)
        }
    }

    override fun getTextBounds(): Rect {
        return super.getTextBounds().apply {
            // The parent's bounds are kept except for left, which is pinned to TEXT_PADDING to
            // match the padding used in updateTextLayouts.
            left = TEXT_PADDING
        }
    }
}
