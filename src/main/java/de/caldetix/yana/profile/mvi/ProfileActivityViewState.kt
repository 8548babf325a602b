package de.caldetix.yana.profile.mvi

import de.caldetix.yana.mvi.State

/**
 * The profile activity only hosts the profile screen, so its own state holds nothing.
 */
class ProfileActivityViewState : State()
