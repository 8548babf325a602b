package de.caldetix.yana.internal.providers

import android.view.View

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits each layout change of the view; the listener is removed on dispose.
 */
class ViewLayoutChangeEventObservable(private val view: View) : Observable<ViewLayoutChangeEvent>() {

    override fun subscribeActual(observer: Observer<in ViewLayoutChangeEvent>) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.addOnLayoutChangeListener(listener)
    }

    private class Listener(
        private val view: View,
        private val observer: Observer<in ViewLayoutChangeEvent>
    ) : MainThreadDisposable(), View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            if (!isDisposed) {
                observer.onNext(ViewLayoutChangeEvent(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom))
            }
        }

        override fun onDispose() {
            view.removeOnLayoutChangeListener(this)
        }
    }
}
