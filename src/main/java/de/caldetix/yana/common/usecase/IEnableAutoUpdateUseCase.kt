/*
 * Declares a use case that takes no arguments and does its work as a Completable.
 */
package de.caldetix.yana.common.usecase

import io.reactivex.Completable

interface IEnableAutoUpdateUseCase {
    operator fun invoke(): Completable
}
