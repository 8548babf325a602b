/*
 * Maps DFP server parameters to their ad unit ID string.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.ads.dfp.DfpServerParams

object DfpAdUnitExtractor : (DfpServerParams) -> String {

    override fun invoke(it: DfpServerParams): String = it.adUnitID
}
