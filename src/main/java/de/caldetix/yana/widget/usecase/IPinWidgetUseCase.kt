/*
 * Contract for requesting that a widget be pinned.
 */
package de.caldetix.yana.widget.usecase

import io.reactivex.Completable

interface IPinWidgetUseCase {
    /**
     * Pins a widget.
     */
    operator fun invoke(): Completable
}
