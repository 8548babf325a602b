package de.caldetix.yana.internal.providers

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider
import de.caldetix.yana.common.providers.interfaces.ShortenLinkInfo
import de.caldetix.yana.common.providers.interfaces.ShortenLinkSocialInfo
import de.caldetix.yana.common.utils.IUrlSanitiser
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Single
import javax.inject.Inject

/**
 * The app's access to Firebase Dynamic Links: it reads the dynamic link an opening intent carries, and
 * makes short links on the app's links [domain] for sharing, with the fallback web address and the social
 * preview. Firebase answers on the main thread; the answers are handed on on the computation scheduler.
 */
class FirebaseDynamicLinksProvider @Inject constructor(
    private val dynamicLinks: FirebaseDynamicLinks,
    private val schedulers: ISchedulers,
    private val urlSanitiser: IUrlSanitiser,
    private val domain: String
) : IFirebaseDynamicLinksProvider {

    override fun createLink(shortenLinkInfo: ShortenLinkInfo): Single<String> =
        Single.create<String> { emitter ->
            val builder = dynamicLinks.createDynamicLink()
                .setLink(Uri.parse(shortenLinkInfo.linkToShorten))
                .setDynamicLinkDomain(domain)
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder()
                        .setFallbackUrl(Uri.parse(shortenLinkInfo.fallbackLink))
                        .build()
                )
            shortenLinkInfo.socialInfo.ifSome { builder.setSocialMetaTagParameters(socialPreview(it)) }
            builder.buildShortDynamicLink()
                .addOnSuccessListener { emitter.onSuccess(it.shortLink.toString()) }
                .addOnFailureListener { emitter.onError(it) }
        }.observeOn(schedulers.computation)

    /** None when the intent carries no dynamic link. */
    override fun resolveDynamicLink(intent: Intent): Single<Option<String>> =
        Single.create<Option<String>> { emitter ->
            dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener { emitter.onSuccess(Option.ofObj(it?.link?.toString())) }
                .addOnFailureListener { emitter.onError(it) }
        }.observeOn(schedulers.computation)

    /** The preview's image URL is sanitised first. */
    private fun socialPreview(info: ShortenLinkSocialInfo): DynamicLink.SocialMetaTagParameters =
        DynamicLink.SocialMetaTagParameters.Builder()
            .setTitle(info.title)
            .setDescription(info.description)
            .setImageUrl(Uri.parse(urlSanitiser.sanitiseUrl(info.imageUrl)))
            .build()
}
