/*
 * Wraps the interactor's ad sizes string as a Unit-taking function that returns a single-value
 * reactive source.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.ads.IAdSizeInteractor
import io.reactivex.SingleSource

class AdSizesStringSource(private val interactor: IAdSizeInteractor) : (Unit) -> SingleSource<out String> {

    override fun invoke(it: Unit) = interactor.getAdSizesString()
}
