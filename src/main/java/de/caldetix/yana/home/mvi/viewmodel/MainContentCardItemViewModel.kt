/*
 * Sealed content-card base, so a when over its subclasses can be exhaustive.
 */
package de.caldetix.yana.home.mvi.viewmodel

sealed class MainContentCardItemViewModel : ViewModelId
