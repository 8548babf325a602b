/*
 * View state shown while the regions are being fetched.
 */
package de.caldetix.yana.profile.local.mvi

object LocalNewsProfileLoading : LocalNewsProfileViewState()
