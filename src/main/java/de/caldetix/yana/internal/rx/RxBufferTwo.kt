/*
 * Pairs each element with the one after it: a, b, c yields (a,b), then (b,c).
 */
package de.caldetix.yana.internal.rx

import io.reactivex.Observable

/**
 * The filter drops the final single-element buffer, and a one-element stream emits nothing.
 */
fun <T> Observable<T>.bufferTwo(): Observable<Pair<T, T>> =
        buffer(2, 1).filter({ it.size == 2 }).map { it[0] to it[1] }
