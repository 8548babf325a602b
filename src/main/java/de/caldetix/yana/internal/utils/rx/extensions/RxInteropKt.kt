/*
 * Extension functions that convert RxJava 1 reactive types to RxJava 2 types and back. Each one
 * delegates to RxJavaInterop, except toV1Subscription, which wraps the Disposable in
 * SubscribableDisposable.
 */
package de.caldetix.yana.internal.utils.rx.extensions

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.Disposable
import rx.Subscription

fun <T> rx.Observable<T>.toV2Flowable(): io.reactivex.Flowable<T> {
    return RxJavaInterop.toV2Flowable(this)
}

fun <T> rx.Observable<T>.toV2Observable(): io.reactivex.Observable<T> {
    return RxJavaInterop.toV2Observable(this)
}
fun <T> rx.Single<T>.toV2Single(): io.reactivex.Single<T> {
    return RxJavaInterop.toV2Single(this)
}
fun <T> rx.Completable.toV2Completable(): io.reactivex.Completable {
    return RxJavaInterop.toV2Completable(this)
}
/**
 * Any Reactive Streams Publisher, such as an RxJava 2 Flowable, can become a v1 Observable this
 * way.
 */
fun <T> org.reactivestreams.Publisher<T>.toV1Observable(): rx.Observable<T> {
    return RxJavaInterop.toV1Observable(this)
}

/**
 * An ObservableSource has no backpressure, so the caller chooses the strategy that governs
 * overflow once it becomes a backpressured v1 Observable.
 */
fun <T> io.reactivex.ObservableSource<T>.toV1Observable(strategy: io.reactivex.BackpressureStrategy): rx.Observable<T> {
    return RxJavaInterop.toV1Observable(this, strategy)
}

/**
 * Unsubscribing the result disposes this Disposable, and isUnsubscribed mirrors isDisposed.
 */
fun Disposable.toV1Subscription(): Subscription {
    return SubscribableDisposable(this)
}

fun <T> rx.Single<T>.toV2Maybe(): io.reactivex.Maybe<T> {
    return RxJavaInterop.toV2Maybe(this)
}

fun <T> io.reactivex.SingleSource<T>.toV1Single(): rx.Single<T> {
    return RxJavaInterop.toV1Single(this)
}

fun io.reactivex.CompletableSource.toV1Completable(): rx.Completable {
    return RxJavaInterop.toV1Completable(this)
}
