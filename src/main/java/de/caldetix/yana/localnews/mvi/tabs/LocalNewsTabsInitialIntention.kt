/*
 * Declares a payload-free intention shared as one singleton object.
 */
package de.caldetix.yana.localnews.mvi.tabs

object LocalNewsTabsInitialIntention : LocalNewsTabsIntention()
