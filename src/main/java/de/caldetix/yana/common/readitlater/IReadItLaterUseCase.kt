/*
 * Exposes whether the read-it-later feature is enabled, as a Boolean stream.
 */
package de.caldetix.yana.common.readitlater

import io.reactivex.Observable

interface IReadItLaterUseCase {
    val enabled: Observable<Boolean>
}
