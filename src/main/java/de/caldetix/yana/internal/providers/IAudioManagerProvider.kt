/*
 * Exposes whether music is active as an Observable of Boolean.
 */
package de.caldetix.yana.internal.providers

import rx.Observable

interface IAudioManagerProvider {
    fun isMusicActiveOnce(): Observable<Boolean>
}
