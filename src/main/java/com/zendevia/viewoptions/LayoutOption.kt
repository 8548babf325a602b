/*
 * Carries feed layout settings, each nullable, that callers fill in through Builder and freeze
 * with build. A built LayoutOption has only val properties, so changing a setting means building a
 * new instance. Null marks a setting left unset, and the companion holds the default values, which
 * build never substitutes.
 */
package com.zendevia.viewoptions

import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedTitlePosition

/**
 * The constructor is private, so Builder.build is the only shown way to create an instance.
 */
class LayoutOption private constructor(
    val columnCount: Int? = null,
    val feedLayout: FeedLayout? = null,
    val backgroundColor: Int? = null,
    val itemSpacing: Int? = null,
    val roundedCorner: Boolean? = null,
    val roundedCornerRadius: Int? = null,
    val showPlayIcon: Boolean? = null,
    val playIconWidth: Int? = null,
    val feedTitlePosition: FeedTitlePosition? = null,
) {

    /**
     * Every field starts as null, and each setter returns this builder through apply, so calls can
     * be chained in any order; passing null clears an earlier value.
     */
    class Builder {
        private var columnCount: Int? = null
        private var feedLayout: FeedLayout? = null
        private var backgroundColor: Int? = null
        private var itemSpacing: Int? = null
        private var roundedCorner: Boolean? = null
        private var roundedCornerRadius: Int? = null
        private var showPlayIcon: Boolean? = null
        private var playIconWidth: Int? = null
        private var feedTitlePosition: FeedTitlePosition? = null

        /**
         * Named arguments map each builder field to the property of the same name, so reordering
         * the constructor parameters cannot swap values.
         */
        fun build(): LayoutOption = LayoutOption(
            columnCount = columnCount,
            feedLayout = feedLayout,
            backgroundColor = backgroundColor,
            itemSpacing = itemSpacing,
            roundedCorner = roundedCorner,
            roundedCornerRadius = roundedCornerRadius,
            showPlayIcon = showPlayIcon,
            playIconWidth = playIconWidth,
            feedTitlePosition = feedTitlePosition,
        )

        fun columnCount(columnCount: Int?) = apply { this.columnCount = columnCount }

        fun feedLayout(feedLayout: FeedLayout?) = apply { this.feedLayout = feedLayout }

        fun backgroundColor(backgroundColor: Int?) = apply {
            this.backgroundColor = backgroundColor
        }

        fun itemSpacing(itemSpacing: Int?) = apply { this.itemSpacing = itemSpacing }

        fun roundedCorner(roundedCorner: Boolean?) = apply { this.roundedCorner = roundedCorner }

        fun roundedCornerRadius(roundedCornerRadius: Int?) = apply {
            this.roundedCornerRadius = roundedCornerRadius
        }

        fun showPlayIcon(showPlayIcon: Boolean?) = apply { this.showPlayIcon = showPlayIcon }

        fun playIconWidth(playIconWidth: Int?) = apply { this.playIconWidth = playIconWidth }

        fun feedTitlePosition(feedTitlePosition: FeedTitlePosition?) = apply {
            this.feedTitlePosition = feedTitlePosition
        }
    }

    /**
     * Default values for the settings above. For example, a null columnCount stays null in the
     * built option, while DEFAULT_COLUMN_COUNT is 2.
     */
    companion object {
        const val DEFAULT_COLUMN_COUNT = 2
        val DEFAULT_FEED_LAYOUT = FeedLayout.HORIZONTAL
        val DEFAULT_FEED_TITLE_POSITION = FeedTitlePosition.NESTED
        const val DEFAULT_SHOW_PLAY_ICON = true
        const val DEFAULT_SHOW_ROUNDED_CORNER = false
        const val DEFAULT_ROUNDED_CORNER_RADIUS_VALUE = 5
        const val DEFAULT_PLAY_ICON_WIDTH = 24

    }

}
