/*
 * Sealed root of the ad item view models. Its subclasses must share its package and module.
 */
package de.caldetix.yana.home.mvi.viewmodel

sealed class MainAdItemViewModel : ViewModelId
