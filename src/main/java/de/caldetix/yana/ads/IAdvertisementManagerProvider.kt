/*
 * Initialises the advertisement manager as a Completable and can be disposed.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.internal.utils.IDisposable

import io.reactivex.Completable

interface IAdvertisementManagerProvider : IDisposable {
    fun init(): Completable
}
