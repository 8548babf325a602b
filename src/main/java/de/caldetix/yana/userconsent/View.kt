/*
 * agree pushes values to the current subscribers of agreed, and late subscribers get no replay.
 */
package de.caldetix.yana.userconsent

import io.reactivex.subjects.PublishSubject

/**
 * IConsent base implementation
 */
abstract class View : IConsent {

    private val agreements = PublishSubject.create<Boolean>()

    override val agreed = agreements

    fun agree(value: Boolean) {
        agreements.onNext(value)
    }
}
