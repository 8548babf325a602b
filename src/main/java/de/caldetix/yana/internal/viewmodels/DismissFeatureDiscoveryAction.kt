/*
 * Adapts a feature discovery dismiss action to an RxJava 1 Action0, so calling it dismisses.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction

import rx.functions.Action0

class DismissFeatureDiscoveryAction(private val dismissAction: FeatureDiscoveryDismissAction): Action0 {
    override fun call() {
        dismissAction.dismiss()
    }
}
