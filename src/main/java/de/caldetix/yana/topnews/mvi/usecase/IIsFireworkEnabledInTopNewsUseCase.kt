/*
 * Contract for a use case streaming whether the video feature is enabled in top news.
 */
package de.caldetix.yana.topnews.mvi.usecase

import io.reactivex.Observable

interface IIsFireworkEnabledInTopNewsUseCase {
    operator fun invoke(): Observable<Boolean>
}
