package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.internal.pojos.Displayable

/**
 * Takes a list of displayables and returns it with content ads applied.
 */
interface IContentAdsUseCase {

    /**
     * Applies content ads to the given displayables.
     * @param displayables list of displayables
     * @return resulting list of displayables
     */
    fun invoke(displayables: List<Displayable>): List<Displayable>
}
