/*
 * Resolves an intent's deep link by asking the dynamic-links provider first and, when the provider
 * yields nothing, falling back to the intent's own data, all delivered as one reactive result.
 */
package de.caldetix.yana.internal.utils.deeplinks

import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Single
import javax.inject.Inject

class FirebaseDynamicLinkResolver @Inject constructor(
    private val firebaseDynamicLinksProvider: IFirebaseDynamicLinksProvider
) : IDeepLinkResolver {

    override fun resolveDeepLink(intent: IntentImmutable): Single<Option<String>> =
        firebaseDynamicLinksProvider.resolveDynamicLink(IntentImmutableAndroidUtils.to(intent))
            .map { if (it.isSome()) it else intent.data }
}
