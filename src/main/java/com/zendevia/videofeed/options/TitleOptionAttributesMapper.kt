/*
 * Builds a TitleOption from the feed-title attributes. Visibility, colors and line count come
 * straight from the array. Text size, padding and typeface also need a Context to resolve their
 * default dimension or font resources. from reads all seven values and passes them to
 * TitleOption.Builder.
 */
package com.zendevia.videofeed.options

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.TitleOption

internal object TitleOptionAttributesMapper {

    private const val DEFAULT_SHOW_FEED_TITLE = true
    private val DEFAULT_FEED_TITLE_TYPEFACE: Typeface = Typeface.DEFAULT
    private const val DEFAULT_FEED_TEXT_COLOR = Color.WHITE
    private const val DEFAULT_FEED_TEXT_BACKGROUND_COLOR = Int.MIN_VALUE
    private const val DEFAULT_FEED_TEXT_NUMBER_OF_LINES = 2
    /**
     * Holds a dimension resource ID, not a size; getFeedTitleTextSize resolves it to pixels each
     * time it is called.
     */
    private val DEFAULT_FEED_TEXT_SIZE = R.dimen.fw__feed_text_size
    /**
     * Also a resource ID, which getFeedTitleTextPadding resolves with getDimensionPixelSize.
     */
    internal val DEFAULT_FEED_TEXT_PADDING = R.dimen.fw__space_small
    /**
     * Marks that no typeface was given, because getResourceId returns this default when the
     * attribute is unset or is not a resource.
     */
    private const val DEFAULT_TYPEFACE_RESOURCE_ID = -1

    private fun getShowFeedTitle(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_showFeedTitle,
            DEFAULT_SHOW_FEED_TITLE
        )
    }

    private fun getFeedTitleTextColor(array: TypedArray): Int {
        return array.getColor(
            R.styleable.FwVideoFeedView_fw_feedTitleTextColor,
            DEFAULT_FEED_TEXT_COLOR
        )
    }

    private fun getFeedTitleBackgroundColor(array: TypedArray): Int {
        return array.getColor(
            R.styleable.FwVideoFeedView_fw_feedTitleBackgroundColor,
            DEFAULT_FEED_TEXT_BACKGROUND_COLOR
        )
    }

    private fun getFeedTitleTextSize(array: TypedArray, context: Context): Int {
        // getDimension returns a float, and toInt truncates it. So a resource that resolves to
        // 13.7 pixels gives a default of 13, whereas getDimensionPixelSize would round it.
        val defaultFeedTitleTextSize = context.resources.getDimension(DEFAULT_FEED_TEXT_SIZE).toInt()
        return array.getDimensionPixelSize(
            R.styleable.FwVideoFeedView_fw_feedTitleTextSize,
            defaultFeedTitleTextSize
        )
    }

    private fun getFeedTitleTextNumberOfLines(array: TypedArray): Int {
        return array.getInteger(
            R.styleable.FwVideoFeedView_fw_feedTitleTextNumberOfLines,
            DEFAULT_FEED_TEXT_NUMBER_OF_LINES
        )
    }

    private fun getFeedTitleTextPadding(array: TypedArray, context: Context): Int {
        val defaultFeedTextPadding = context.resources.getDimensionPixelSize(DEFAULT_FEED_TEXT_PADDING)
        return array.getDimensionPixelSize(
            R.styleable.FwVideoFeedView_fw_feedTitleTextPadding,
            defaultFeedTextPadding
        )
    }

    /**
     * An unset attribute skips font loading entirely. A set one is loaded through
     * ResourcesCompat.getFont, and the default typeface is used if that call returns null.
     */
    private fun getFeedTitleTextTypeface(array: TypedArray, context: Context): Typeface {
        val typefaceRes = array.getResourceId(
            R.styleable.FwVideoFeedView_fw_feedTitleTextTypeface,
            DEFAULT_TYPEFACE_RESOURCE_ID
        )

        return if (typefaceRes == DEFAULT_TYPEFACE_RESOURCE_ID) {
            DEFAULT_FEED_TITLE_TYPEFACE
        } else {
            ResourcesCompat.getFont(context, typefaceRes) ?: DEFAULT_FEED_TITLE_TYPEFACE
        }
    }

    /**
     * The context is used only to resolve defaults and fonts. The array must stay unrecycled until
     * this returns.
     */
    fun from(context: Context, array: TypedArray): TitleOption {
        return TitleOption.Builder()
            .showFeedTitle(getShowFeedTitle(array))
            .feedTitleTextColor(getFeedTitleTextColor(array))
            .feedTitleBackgroundColor(getFeedTitleBackgroundColor(array))
            .feedTitleTextSize(getFeedTitleTextSize(array, context))
            .feedTitleTextNumberOfLines(getFeedTitleTextNumberOfLines(array))
            .feedTitleTextPadding(getFeedTitleTextPadding(array, context))
            .feedTitleTextTypeface(getFeedTitleTextTypeface(array, context))
            .build()
    }
}
