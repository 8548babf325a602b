package de.caldetix.yana.common.topnews.mvi.viewmodel

/**
 * Represents the view model for the bottom ad
 */
abstract class BottomAdViewModel
