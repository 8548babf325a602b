/*
 * Sealed root of the discovery items. Its subclasses must share its package and module.
 */
package de.caldetix.yana.home.mvi.viewmodel

sealed class DiscoveryItemViewModel : ViewModelId
