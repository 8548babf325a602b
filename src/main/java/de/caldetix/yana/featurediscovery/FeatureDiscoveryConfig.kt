package de.caldetix.yana.featurediscovery

import androidx.annotation.StringRes

/**
 * Config object to adjust feature discovery view
 *
 * @property featureName: name of feature for use case invocation
 * @property titleResId: title text id to show in view
 * @property contentResId: content text id to show in view
 * @property ctaResId: cta text id to show in view
 * @property position: position of the view on screen
 * @property roundedCornersEnabled: enable rounded corners
 * @property arrowPosition: adjust position of arrow according to position in screen
 * */
data class FeatureDiscoveryConfig(
    private val featureName: String,
    @StringRes val titleResId: Int,
    @StringRes val contentResId: Int,
    @StringRes val ctaResId: Int? = null,
    val position: FeatureDiscoveryPosition = CenterPosition,
    val roundedCornersEnabled: Boolean = true,
    val arrowPosition: ArrowPosition = ArrowPosition.Center
)
