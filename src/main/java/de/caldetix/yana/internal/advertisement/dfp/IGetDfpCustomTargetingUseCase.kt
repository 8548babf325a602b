/*
 * Supplies the DFP custom targeting keywords, declared as operator invoke so callers write
 * useCase().
 */
package de.caldetix.yana.internal.advertisement.dfp

import de.caldetix.yana.internal.models.Keyword

interface IGetDfpCustomTargetingUseCase {

    operator fun invoke(): List<Keyword>
}
