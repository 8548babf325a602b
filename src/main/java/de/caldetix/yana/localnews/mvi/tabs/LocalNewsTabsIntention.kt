package de.caldetix.yana.localnews.mvi.tabs

/**
 * Represents an intention of LocalNewsTabsViewModel. It means these classes contain the information
 * to be sent to the MVI Reducer
 */
sealed class LocalNewsTabsIntention
