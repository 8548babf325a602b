/*
 * Wraps the system audio service to report whether music is playing, as a single-value Rx
 * Observable.
 */
package de.caldetix.yana.internal.providers

import android.content.Context
import android.media.AudioManager
import rx.Observable

class AudioManagerProvider(context: Context) : IAudioManagerProvider {
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * The flag is read when this method is called, not on subscription, so each subscriber gets
     * that snapshot.
     */
    override fun isMusicActiveOnce(): Observable<Boolean> = Observable.just(audioManager.isMusicActive)
}
