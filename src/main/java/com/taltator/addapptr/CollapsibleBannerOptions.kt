package com.taltator.addapptr

/**
 * Options for creating collapsible banner placement.
 */
class CollapsibleBannerOptions @JvmOverloads constructor(
    /**
     * Position of collapsible banner.
     * [CollapsiblePosition] value.
     */
    val position: CollapsiblePosition,
    /**
     * Minimal delay in seconds before the first banner. Defaults to zero.
     */
    val minDelayInSeconds: Int = 0
) {
    /**
     * Where on the screen the collapsible banner is placed.
     */
    enum class CollapsiblePosition(val value: String) {
        /**
         * Each constant carries a lowercase string in value, which is separate from the enum name.
         */
        TOP("top"),
        BOTTOM("bottom");
    }
}
