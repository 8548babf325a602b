/*
 * Converts a LiveData into an RxJava Maybe that succeeds with the first non-null value its
 * forever-observer receives, and disposal unregisters that observer.
 */
package de.caldetix.yana.internal.utils.kotlin

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

fun <T: Any> LiveData<T>.toMaybe(): Maybe<T> =
    Maybe.create({ emitter ->
        val observer = object : Observer<T?> {
            override fun onChanged(v: T?) {
                // Null values are ignored, so the Maybe keeps waiting.
                v?.let {
                    emitter.onSuccess(it)
                }
            }
        }

        emitter.setDisposable(object: Disposable {
            private var disposed = false
            override fun isDisposed() = disposed

            override fun dispose() {
                disposed = true
                removeObserver(observer)
            }
        })

        // Registered after setDisposable, so a current value delivered immediately still leads to
        // the observer's removal once the Maybe succeeds.
        this.observeForever(observer)
    })
