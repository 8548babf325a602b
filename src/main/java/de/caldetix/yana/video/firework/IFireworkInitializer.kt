/*
 * Starts SDK initialization and exposes its success state as an observable stream.
 */
package de.caldetix.yana.video.firework

import io.reactivex.Observable

interface IFireworkInitializer {
    fun init()
    fun getInitializedOnceAndStream(): Observable<Boolean>
}
