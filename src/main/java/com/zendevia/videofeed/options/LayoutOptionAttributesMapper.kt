/*
 * Reads the layout-related view attributes into a LayoutOption. Each private getter reads one
 * attribute with its own default constant, and from calls all nine getters and hands their results
 * to a LayoutOption.Builder. Enum-like attributes arrive as integer indices that are mapped to
 * FeedLayout or FeedTitlePosition. An unset attribute falls back to index 0, and an unknown index
 * throws.
 */
package com.zendevia.videofeed.options

import android.content.res.TypedArray
import android.graphics.Color
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedTitlePosition
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.LayoutOption

internal object LayoutOptionAttributesMapper {
    private const val DEFAULT_COLUMN_COUNT = 2

    private const val DEFAULT_BACKGROUND_COLOR = Color.TRANSPARENT

    /**
     * getFeedLayout maps index 0 to this same value, so this constant and
     * DEFAULT_FEED_LAYOUT_INDEX must be changed together.
     */
    internal val DEFAULT_FEED_LAYOUT = FeedLayout.HORIZONTAL
    private const val DEFAULT_FEED_LAYOUT_INDEX = 0

    private const val DEFAULT_ROUNDED_CORNER_RADIUS_VALUE = 5
    private const val DEFAULT_SHOW_ROUNDED_CORNER = false

    private const val DEFAULT_SHOW_PLAY_ICON = true
    private const val DEFAULT_PLAY_ICON_WIDTH = 24

    private const val DEFAULT_ITEM_SPACING = 4

    /**
     * Must stay in step with DEFAULT_FEED_TITLE_POSITION_INDEX, which getFeedTitlePosition maps to
     * NESTED.
     */
    internal val DEFAULT_FEED_TITLE_POSITION = FeedTitlePosition.NESTED
    private const val DEFAULT_FEED_TITLE_POSITION_INDEX = 0

    /**
     * For example, an unset attribute gives index 0 and HORIZONTAL, index 2 gives GRID, and index
     * 3 throws IllegalStateException.
     */
    private fun getFeedLayout(array: TypedArray): FeedLayout {
        return array
            .getInt(R.styleable.FwVideoFeedView_fw_feedLayout, DEFAULT_FEED_LAYOUT_INDEX)
            .let { feedLayoutIndex ->
                when (feedLayoutIndex) {
                    0 -> FeedLayout.HORIZONTAL
                    1 -> FeedLayout.VERTICAL
                    2 -> FeedLayout.GRID
                    else -> error("Illegal feed layout")
                }
            }
    }

    private fun getFeedTitlePosition(array: TypedArray): FeedTitlePosition {
        return array.getInt(
            R.styleable.FwVideoFeedView_fw_feedTitlePosition,
            DEFAULT_FEED_TITLE_POSITION_INDEX
        )
            .let { feedTitlePositionIndex ->
                when (feedTitlePositionIndex) {
                    0 -> FeedTitlePosition.NESTED
                    1 -> FeedTitlePosition.STACKED
                    else -> error("Illegal feed title position")
                }
            }
    }

    private fun getColumnCount(array: TypedArray): Int {
        return array.getInteger(
            R.styleable.FwVideoFeedView_fw_columns,
            DEFAULT_COLUMN_COUNT
        )
    }

    private fun getRoundedCorner(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_roundedCorner,
            DEFAULT_SHOW_ROUNDED_CORNER
        )
    }

    /**
     * getLayoutDimension returns a dimension attribute converted to pixels. When the attribute is
     * absent, it returns the raw default of 5 unchanged. Play icon width and item spacing are read
     * the same way.
     */
    private fun getRoundedCornerRadius(array: TypedArray): Int {
        return array.getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_roundedCornerRadius,
            DEFAULT_ROUNDED_CORNER_RADIUS_VALUE
        )
    }

    private fun getShowPlayIcon(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_showPlayIcon,
            DEFAULT_SHOW_PLAY_ICON
        )
    }

    private fun getPlayIconWidth(array: TypedArray): Int {
        return array.getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_playIconWidth,
            DEFAULT_PLAY_ICON_WIDTH
        )
    }

    private fun getBackgroundColor(array: TypedArray): Int {
        // An unset attribute yields the transparent default.
        return array.getInt(R.styleable.FwVideoFeedView_fw_backColor, DEFAULT_BACKGROUND_COLOR)
    }

    private fun getItemSpacing(array: TypedArray): Int {
        return array.getLayoutDimension(
            R.styleable.FwVideoFeedView_fw_itemSpacing,
            DEFAULT_ITEM_SPACING
        )
    }

    /**
     * Each getter only reads the array, so none of them depends on another's result. The caller
     * must keep the array unrecycled until this returns.
     */
    internal fun from(array: TypedArray): LayoutOption {
        return LayoutOption.Builder()
            .columnCount(getColumnCount(array))
            .feedLayout(getFeedLayout(array))
            .backgroundColor(getBackgroundColor(array))
            .itemSpacing(getItemSpacing(array))
            .roundedCorner(getRoundedCorner(array))
            .roundedCornerRadius(getRoundedCornerRadius(array))
            .showPlayIcon(getShowPlayIcon(array))
            .playIconWidth(getPlayIconWidth(array))
            .feedTitlePosition(getFeedTitlePosition(array))
            .build()
    }
}
