/*
 * Adapts an ad click callback to a function taking the Rx Unit type, so each received Unit reports
 * the bound AdViewModel.
 */
package de.caldetix.yana.article.licensed.ui.view

import de.caldetix.yana.article.licensed.mvi.viewmodels.AdViewModel
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.utils.rx.Unit as RxUnit

internal class DisplayAdClick(
    private val onClick: (viewModel: IAdvertisementViewModel) -> Unit,
    private val ad: AdViewModel) : (RxUnit) -> Unit {
    override fun invoke(unit: RxUnit) = onClick(ad)
}
