/*
 * Sealed base for content card items, so a when over them needs no else branch.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.PositionViewModelId

sealed class MyNewsContentCardItemViewModel : PositionViewModelId
