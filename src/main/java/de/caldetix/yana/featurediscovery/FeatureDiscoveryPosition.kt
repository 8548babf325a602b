package de.caldetix.yana.featurediscovery

/** Easy way to adjust the view components according to position */
sealed class FeatureDiscoveryPosition {
    /** Regular position */
    data class DynamicPosition(val start: Float, val end: Float) : FeatureDiscoveryPosition()

    /** Fixed position */
    object StaticPosition : FeatureDiscoveryPosition()
}
