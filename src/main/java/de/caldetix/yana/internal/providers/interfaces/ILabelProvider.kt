package de.caldetix.yana.internal.providers.interfaces

import io.reactivex.Observable

/**
 * The article labels in the content language: now, then on each language change.
 */
interface ILabelProvider {

    val breakingNewsLabelOnceAndStream: Observable<String>

    val newLabelOnceAndStream: Observable<String>

    val yourFeedLabelOnceAndStream: Observable<String>
}
