/*
 * Contract for a use case called like a function, returning a list of Keyword values.
 */
package de.caldetix.yana.ads.dfp

import de.caldetix.yana.internal.models.Keyword

interface IGetDfpCustomTargetingUseCase {
    operator fun invoke(): List<Keyword>
}
