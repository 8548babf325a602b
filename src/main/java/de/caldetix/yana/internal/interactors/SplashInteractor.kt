/*
 * Builds the splash delay with ObservableEx.delayInMilliseconds on the injected scheduler, using a
 * timeout read from an integer resource in milliseconds.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.rx.ObservableEx
import io.reactivex.Observable
import io.reactivex.Scheduler

class SplashInteractor(
    private val res: IResourceProvider,
    private val scheduler: Scheduler
) {
    /**
     * The resource is read again on every access.
     */
    private val delay: Long
        get() = res.getInteger(R.integer.splash_screen_timeout_milliseconds).toLong()

    fun delaySplash(): Observable<Unit> = ObservableEx.delayInMilliseconds(delay, scheduler)
}
