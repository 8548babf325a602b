/*
 * View state for showing the region list normally.
 */
package de.caldetix.yana.profile.local.mvi

object LocalNewsProfileShow : LocalNewsProfileViewState()
