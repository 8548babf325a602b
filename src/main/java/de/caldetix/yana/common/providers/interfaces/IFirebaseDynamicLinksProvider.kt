/*
 * Declares creating a link string from ShortenLinkInfo, and resolving an Intent to an optional
 * link, both as Singles.
 */
package de.caldetix.yana.common.providers.interfaces

import android.content.Intent
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Single

interface IFirebaseDynamicLinksProvider {
    fun createLink(shortenLinkInfo: ShortenLinkInfo): Single<String>
    fun resolveDynamicLink(intent: Intent): Single<Option<String>>
}
