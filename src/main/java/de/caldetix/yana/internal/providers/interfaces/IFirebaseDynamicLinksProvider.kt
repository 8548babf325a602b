/*
 * Turns an incoming Intent into an optional link string and creates a link from ShortenLinkInfo,
 * both as RxJava 1 Singles.
 */
package de.caldetix.yana.internal.providers.interfaces

import android.content.Intent

import de.caldetix.yana.internal.utils.option.Option

import rx.Single

interface IFirebaseDynamicLinksProvider {
    fun resolveDynamicLink(intent: Intent): Single<Option<String>>
    fun createLink(linkInfo: ShortenLinkInfo): Single<String>
}
