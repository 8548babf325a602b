/*
 * Builds a CtaOption from the delay attributes by reading a unit index first and then a duration
 * whose fallback depends on that unit.
 */
package com.zendevia.videofeed.options

import android.content.res.TypedArray
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.CtaOption

internal object CtaOptionAttributesMapper {
    private const val DEFAULT_CTA_DELAY_UNIT_TYPE_INDEX = 0
    internal val DEFAULT_CTA_DELAY_UNIT_TYPE = CtaDelayUnit.SECONDS

    /**
     * The unit has to be read before the duration because the default duration is chosen from it.
     * With no attributes the delay is 3.0 SECONDS, and with only unit index 1 it is 0.2
     * PERCENTAGE. Unit indices other than 0 or 1 throw.
     */
    private fun getCtaDelay(array: TypedArray): CtaDelay {
        val delayUnit = array.getInt(
            R.styleable.FwVideoFeedView_fw_ctaButtonDelayUnitType,
            DEFAULT_CTA_DELAY_UNIT_TYPE_INDEX
        ).let { delayTypeAttrIndex ->
            when (delayTypeAttrIndex) {
                0 -> CtaDelayUnit.SECONDS
                1 -> CtaDelayUnit.PERCENTAGE
                else -> error("Illegal CTA delay unit")
            }
        }

        val default = when (delayUnit) {
            CtaDelayUnit.SECONDS -> 3.0f
            CtaDelayUnit.PERCENTAGE -> 0.2f
        }

        // An explicit duration attribute always replaces the unit's default, whatever its value.
        val ctaDelayDuration = array.getFloat(R.styleable.FwVideoFeedView_fw_ctaButtonDelayDuration, default)
        return CtaDelay(ctaDelayDuration, delayUnit)
    }

    fun from(array: TypedArray): CtaOption {
        return CtaOption.Builder()
            .ctaDelay(getCtaDelay(array))
            .build()
    }
}
