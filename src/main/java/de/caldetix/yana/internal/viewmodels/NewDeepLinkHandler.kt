/*
 * Builds a lambda that publishes each immutable intent it receives to the given proxy.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.rx.RxProxy

internal fun newDeepLinkHandler(
    proxy: RxProxy<IntentImmutable>) = handler@{ immutable: IntentImmutable ->
    proxy.publish(immutable)
}
