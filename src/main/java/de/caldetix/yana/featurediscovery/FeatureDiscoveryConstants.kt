package de.caldetix.yana.featurediscovery

/** Start and end fraction of screen width */
val CenterPosition = FeatureDiscoveryPosition.DynamicPosition(0.33F, 0.66F)
