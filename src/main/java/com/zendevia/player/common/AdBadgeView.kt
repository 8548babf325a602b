/*
 * Styles one inflated ad badge from per-embed options looked up in the shared factory map. The
 * layout is inflated at construction. init then resolves the AdBadgeOption for the embed instance
 * id, fills each unset option with a default, and applies visibility, label, colours and font in
 * one pass.
 */
package com.zendevia.player.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdBadgeTextType
import com.zendevia.di.common.Key
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.databinding.FwPlayerCommonViewAdBadgeBinding

/**
 * A FrameLayout subclass representing the ad badge view.
 *
 * This view is used to display an ad badge.
 *
 * @param context The Context the view is running in.
 * @param attrs The attributes of the XML tag that is inflating the view.
 *
 */
class AdBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated and attached to this layout at construction, so the badge view exists before init
     * runs.
     */
    private val binding =
        FwPlayerCommonViewAdBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(
        embedInstanceId: String
    ) {
        // Precondition: an AdBadgeOption factory must be registered for this embed instance id. A
        // missing entry yields null, and the cast then throws.
        val adBadgeOption: AdBadgeOption =
            mainFactories[Key(AdBadgeOption::class.java, "", embedInstanceId)]
                ?.build(ParametersHolder()) as AdBadgeOption

        // Null options fall back to defaults, so a partly filled option still sets every badge
        // property.
        val isHidden: Boolean = adBadgeOption.adBadgeIsHidden ?: false
        val labelValue: AdBadgeTextType = adBadgeOption.adBadgeLabel ?: AdBadgeOption.DEFAULT_AD_BADGE_LABEL
        val textColor: Int = adBadgeOption.adBadgeTextColor ?: Color.WHITE
        val backColor: Int = adBadgeOption.adBadgeBackColor ?: 0xF65178EE.toInt()
        val font: Typeface = adBadgeOption.adBadgeTypeface ?: AdBadgeOption.DEFAULT_AD_BADGE_FONT

        // The same resource id feeds both the visible text and the accessibility description
        // below.
        val labelRes =
            when (labelValue) {
                AdBadgeTextType.SPONSORED -> R.string.fw__sponsored
                AdBadgeTextType.AD -> R.string.fw__ad
            }

        binding.adBadge.apply {
            visibility = if (isHidden) GONE else VISIBLE
            setText(labelRes)
            contentDescription = context.getString(labelRes)
            setTextColor(textColor)
            background = ColorDrawable(backColor)
            typeface = font
        }
    }
}
