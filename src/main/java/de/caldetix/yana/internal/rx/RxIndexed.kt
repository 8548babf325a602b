package de.caldetix.yana.internal.rx

import io.reactivex.Observable

/**
 * Pairs each item with its position in the stream, counting from 0.
 */
fun <T> Observable<T>.indexed(): Observable<Index<T>> =
    zipWith(Observable.rangeLong(0, Long.MAX_VALUE), { item: T, index: Long -> Index(item, index) })
