/*
 * Turns a list of displayables into a new list, called as a function.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.internal.pojos.Displayable

interface IContentAdsUseCase {
    operator fun invoke(displayables: List<Displayable>): List<Displayable>
}
