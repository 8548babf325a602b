/*
 * Declares one invocable step whose work ends as a Completable.
 */
package de.caldetix.yana.internal.advertisement.interstitial

import io.reactivex.Completable

interface IPostProcessPushInterstitialUseCase {

    operator fun invoke(): Completable

}
