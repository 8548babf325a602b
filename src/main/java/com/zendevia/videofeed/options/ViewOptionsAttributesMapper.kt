/*
 * Turns a view's XML attribute set into a ViewOptions. from obtains one styled TypedArray for
 * FwVideoFeedView and passes it through the base, layout, title, player and CTA mappers. It also
 * runs it through the ad and ad-badge getters here, then recycles the array once the builder has
 * finished. An enum attribute holding an unknown index throws while the options are being built.
 */
package com.zendevia.videofeed.options

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdBadgeTextType
import com.zendevia.common.ad.AdOption
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.ViewOptions

internal object ViewOptionsAttributesMapper {

    private fun getAdBadgeIsHidden(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_adBadgeIsHidden,
            false
        )
    }

    private fun getAdBadgeBackgroundColor(array: TypedArray): Int {
        return array.getColor(
            R.styleable.FwVideoFeedView_fw_adBadgeBackgroundColor,
            -162432786
        )
    }

    private fun getAdBadgeTextColor(array: TypedArray): Int {
        return array.getColor(
            R.styleable.FwVideoFeedView_fw_adBadgeTextColor,
            Color.WHITE
        )
    }

    private fun getAdBadgeLabel(array: TypedArray): AdBadgeTextType {
        // An unset label reads as index 0 and gives SPONSORED, and index 1 gives AD. Any other
        // index throws IllegalStateException.
        return array.getInt(R.styleable.FwVideoFeedView_fw_adBadgeLabel, 0)
            .let { adBadgeLabelIndex ->
                when (adBadgeLabelIndex) {
                    0 -> AdBadgeTextType.SPONSORED
                    1 -> AdBadgeTextType.AD
                    else -> error("Illegal Ad Badge Label")
                }
            }
    }

    /**
     * An absent attribute falls back to 10 seconds.
     */
    private fun getAdsFetchTimeoutInSeconds(array: TypedArray): Int {
        return array.getInt(
            R.styleable.FwVideoFeedView_fw_adsFetchTimeoutInSeconds,
            10
        )
    }

    private fun getAdBadgeShowOnThumbnails(array: TypedArray): Boolean {
        return array.getBoolean(
            R.styleable.FwVideoFeedView_fw_adBadgeShowOnThumbnails,
            false
        )
    }

    /**
     * Unlike the title typeface, no default typeface is substituted here. An unset attribute
     * returns null without loading a font, and a null from ResourcesCompat.getFont is passed on
     * unchanged.
     */
    private fun getAdBadgeTextTypeface(array: TypedArray, context: Context): Typeface? {
        val typefaceRes = array.getResourceId(R.styleable.FwVideoFeedView_fw_adBadgeTextTypeface, -1)
        return if (typefaceRes == -1) {
            null
        } else {
            ResourcesCompat.getFont(context, typefaceRes)
        }
    }

    fun from(context: Context, attributeSet: AttributeSet?): ViewOptions {
        // A null attribute set is accepted, and in that case values come only from the theme or
        // from the mappers' defaults.
        val array = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FwVideoFeedView
        )

        // Every mapper reads this array, so the whole builder chain must be evaluated before the
        // recycle below.
        var viewOptions = ViewOptions.Builder()
            .baseOption(
                BaseOptionAttributesMapper.from(array)
            )
            .layoutOption(
                LayoutOptionAttributesMapper.from(array)
            )
            .titleOption(
                TitleOptionAttributesMapper.from(context, array)
            )
            .adOption(getAdOption(array))
            .adBadgeOption(getAdBadgeOption(array, context))
            .playerOption(
                PlayerOptionAttributesMapper.from(array)
            )
            .ctaOption(
                CtaOptionAttributesMapper.from(array)
            )
            .build()

        // Returns the array to the framework for reuse. It must not be read after this point,
        // which is why the build has to finish first.
        array.recycle()
        return viewOptions
    }

    private fun getAdOption(array: TypedArray): AdOption {
        return AdOption.Builder()
            .adsFetchTimeoutInSeconds(getAdsFetchTimeoutInSeconds(array))
            .build()
    }

    private fun getAdBadgeOption(array: TypedArray, context: Context) = AdBadgeOption.Builder()
        .adBadgeBackColor(getAdBadgeBackgroundColor(array))
        .adBadgeTextColor(getAdBadgeTextColor(array))
        .adBadgeLabel(getAdBadgeLabel(array))
        .adBadgeIsHidden(getAdBadgeIsHidden(array))
        .adBadgeShowOnThumbnails(getAdBadgeShowOnThumbnails(array))
        .adBadgeTypeface(getAdBadgeTextTypeface(array, context))
        .build()
}
