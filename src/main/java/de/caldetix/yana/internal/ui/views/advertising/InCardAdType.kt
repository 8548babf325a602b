/*
 * Closed set of two singleton ad kinds that the view factory uses to choose its interactors.
 */
package de.caldetix.yana.internal.ui.views.advertising

sealed class InCardAdType {
    object PushAdType : InCardAdType()
    object BottomAdType : InCardAdType()
}
