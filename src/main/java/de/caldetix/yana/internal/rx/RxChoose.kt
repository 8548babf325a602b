/*
 * Extension functions for RxJava streams of Option values: each one drops the empty Options and
 * emits only the contained values, with one function for each stream type.
 */
package de.caldetix.yana.internal.rx

import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Used to filter out [None]'s and map [Some] to its values
 */
fun <T> Observable<Option<T>>.choose(): Observable<T> =
        this.filter { option -> option.isSome }
        .map { option -> option.orNull() }

fun <T> Flowable<Option<T>>.choose(): Flowable<T> =
        this.filter { option -> option.isSome }
        .map { option -> option.orNull() }

/**
 * An empty Option makes the Maybe complete without a value.
 */
fun <T> Maybe<Option<T>>.choose(): Maybe<T> =
        this.filter { option -> option.isSome }
        .map { option -> option.orNull() }

/**
 * The filter turns the Single into a Maybe, and toSingle converts it back; an empty Option then
 * ends in a NoSuchElementException error instead of a value.
 */
fun <T> Single<Option<T>>.choose(): Single<T> =
        this.filter { option -> option.isSome }
        .map { option -> option.orNull()!! }
        .toSingle()
