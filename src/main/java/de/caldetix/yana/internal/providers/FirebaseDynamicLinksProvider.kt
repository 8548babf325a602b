package de.caldetix.yana.internal.providers

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider
import de.caldetix.yana.common.providers.interfaces.ShortenLinkInfo
import de.caldetix.yana.common.utils.IUrlSanitiser
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Single
import javax.inject.Inject

/**
 * The app's access to Firebase Dynamic Links. Firebase is not served in this build (its stand-in
 * knows no links), so no intent carries a dynamic link and no short link is made: the resolver
 * falls back to the intent's own data, and link shortening fails.
 */
class FirebaseDynamicLinksProvider @Inject constructor(
    private val dynamicLinks: FirebaseDynamicLinks,
    private val schedulers: ISchedulers,
    private val urlSanitiser: IUrlSanitiser,
    private val domain: String
) : IFirebaseDynamicLinksProvider {

    override fun createLink(shortenLinkInfo: ShortenLinkInfo): Single<String> =
        Single.error(UnsupportedOperationException("Firebase Dynamic Links is not available"))

    override fun resolveDynamicLink(intent: Intent): Single<Option<String>> =
        Single.just(Option.none())
}
