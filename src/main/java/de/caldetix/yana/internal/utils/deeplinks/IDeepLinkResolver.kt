/*
 * Contract for turning an incoming intent into an optional deep-link string, delivered
 * asynchronously.
 */
package de.caldetix.yana.internal.utils.deeplinks

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Single

interface IDeepLinkResolver {
    fun resolveDeepLink(intent: IntentImmutable): Single<Option<String>>
}
