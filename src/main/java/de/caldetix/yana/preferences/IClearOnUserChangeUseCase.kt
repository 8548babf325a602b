/*
 * Operator invoke lets callers run it as useCase(), getting a Completable.
 */
package de.caldetix.yana.preferences

import io.reactivex.Completable

interface IClearOnUserChangeUseCase {
    operator fun invoke(): Completable
}
