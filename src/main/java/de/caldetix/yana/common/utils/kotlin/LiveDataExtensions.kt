/*
 * Converts a LiveData into an RxJava Maybe that succeeds with the first non-null value and removes
 * its forever-observer on disposal.
 */
package de.caldetix.yana.common.utils.kotlin

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

fun <T> LiveData<T>.toMaybe(): Maybe<T> = Maybe.create { emitter ->
    val observer = Observer<T> { value ->
        value?.let(emitter::onSuccess)
    }

    emitter.setDisposable(
        object : Disposable {
            var disposed = false
            override fun isDisposed() = disposed
            override fun dispose() {
                disposed = true
                removeObserver(observer)
            }
        }
    )

    observeForever(observer)
}
