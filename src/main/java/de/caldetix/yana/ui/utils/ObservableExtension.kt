/*
 * For each consecutive pair of emitted collections, emits the elements in the newer one but not
 * the older, and drops pairs that add nothing.
 */
package de.caldetix.yana.ui.utils

import de.caldetix.yana.internal.rx.bufferTwo

import io.reactivex.Observable

fun <T> Observable<out Collection<T>>.getAppearedItems(): Observable<Set<T>> =
    this
        .map { it.toSet() }
        .bufferTwo() // two last values
        .map {
            // With first {1,2} and second {2,3}, the result is {3}.
            getNewlyAdded(it)
        }
        .filter {
            it.isNotEmpty()
        }

private fun <T> getNewlyAdded(pair: Pair<Set<T>, Set<T>>) =
    pair.second - pair.first
