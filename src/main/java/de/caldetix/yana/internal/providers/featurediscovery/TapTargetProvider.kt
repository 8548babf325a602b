/*
 * Builds the spotlight that points out a feature on screen, anchored to the on-screen rectangle of
 * a given view. The bounds come from the view's position and size, are adjusted by
 * GetAdjustedViewPagerBounds, and are then converted to an Android Rect. Title and description are
 * looked up from the config's string resources, and the circle colour and radius come from the
 * config. An optional icon is tinted with the same colour resource used for the outer circle.
 */
package de.caldetix.yana.internal.providers.featurediscovery

import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat

import com.getkeepsafe.taptargetview.TapTarget

import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.providers.GetAdjustedViewPagerBounds
import de.caldetix.yana.common.providers.interfaces.ITapTargetProvider
import de.caldetix.yana.common.utils.kotlin.toAndroidRect
import de.caldetix.yana.internal.models.Rect
import de.caldetix.yana.internal.providers.IResourceProvider

import javax.inject.Inject

class TapTargetProvider @Inject constructor(
        private val resourceProvider: IResourceProvider,
        private val getAdjustedViewPagerBounds: GetAdjustedViewPagerBounds) : ITapTargetProvider {

    /**
     * Every target gets the same white text, text sizes and white target circle, and can be
     * dismissed by tapping outside it. Only the strings, circle colour, radius and optional icon
     * vary with the config.
     */
    override fun create(view: View, config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig): TapTarget {
        return TapTarget.forBounds(
                getOnScreenBounds(view),
                resourceProvider.getString(config.titleRes),
                resourceProvider.getString(config.descriptionRes)
        ).apply {
            cancelable(true)
            titleTextDimen(R.dimen.feature_discovery_title_size)
            titleTextColor(R.color.white)
            descriptionTextDimen(R.dimen.feature_discovery_subtitle_size)
            descriptionTextColor(R.color.white)
            descriptionTextAlpha(0.7f)
            outerCircleColor(config.circleColor)
            outerCircleAlpha(0.98f)
            targetCircleColor(R.color.white)
            targetRadius(config.radius)
            // Draws the icon as supplied, so the tint applied in getIconDrawable is the one that
            // shows.
            tintTarget(false)
            config.innerIcon?.let {
                icon(getIconDrawable(
                        iconRes = it,
                        colorRes = config.circleColor))
            }
        }
    }

    /**
     * getLocationOnScreen writes the view's top-left corner into the two-element array. For
     * example, a 48x48 view at (100, 200) gives Rect(100, 200, 148, 248) before the pager
     * adjustment.
     */
    private fun getOnScreenBounds(view: View) =
            IntArray(2).run {
                view.getLocationOnScreen(this)

                val x = get(0)
                val y = get(1)

                Rect(x, y, x + view.width, y + view.height)
            }.let {
                getAdjustedViewPagerBounds.adjustedOnScreenBounds(it)
            }.toAndroidRect()

    /**
     * The !! throws if the provider returns no drawable for iconRes.
     */
    private fun getIconDrawable(@DrawableRes
                                iconRes: Int,
                                @ColorRes
                                colorRes: Int): Drawable =

            resourceProvider.getAppCompatDrawable(iconRes)!!.run {
                // Mutating before tinting gives this drawable its own state, so other users of the
                // same resource keep their colour.
                mutate().also { DrawableCompat.setTint(it, resourceProvider.getColor(colorRes)) }
            }
}
