package de.caldetix.yana.internal.instrumentations.analytics.usecase

import io.reactivex.disposables.Disposable

/**
 * Beta Tagging Use Case.
 */
interface ITagBetaUserUseCase {
    /**
     * Invoke the beta tagging use case.
     *
     * @return Disposable.
     */
    operator fun invoke(): Disposable
}
