/*
 * Enables `disposables += d` on a CompositeDisposable by forwarding to add.
 */
package de.caldetix.yana.internal.utils.rx.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
