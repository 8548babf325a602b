/*
 * Holds one optional CTA delay, set only through Builder; build passes the builder's current
 * value, and the companion's default unit is not applied here.
 */
package com.zendevia.viewoptions

import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit

class CtaOption private constructor(val ctaDelay: CtaDelay? = null) {

    class Builder {
        private var ctaDelay: CtaDelay? = null

        fun build(): CtaOption = CtaOption(ctaDelay)

        fun ctaDelay(ctaDelay: CtaDelay?) = apply {
            this.ctaDelay = ctaDelay
        }

    }

    companion object {
        val DEFAULT_CTA_DELAY_UNIT_TYPE = CtaDelayUnit.SECONDS
    }

}
