/*
 * Turns sources into view models, marking a source selected when the selections contain it.
 * Example: sources A and B with selections B gives A unselected and B selected.
 */
@file:JvmName("BlockedSourcesResultKt")

package de.caldetix.yana.profile.bs.mvi

import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.profile.bs.viewmodel.BlockedItemViewModel

private fun Source.viewModel(selected: Boolean) =
    BlockedItemViewModel(this, selected)

internal fun BlockedSourcesState.generateViewModels() =
    this.copy(items = sources.map { it.viewModel(selected = selections.contains(it)) }.toStateValue())
