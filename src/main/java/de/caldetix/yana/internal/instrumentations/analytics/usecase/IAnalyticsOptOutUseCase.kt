package de.caldetix.yana.internal.instrumentations.analytics.usecase

import io.reactivex.disposables.Disposable

/**
 * Use case interface to handle opt-out of analytics
 */
interface IAnalyticsOptOutUseCase {
    /**
     * Callers own the returned handle and dispose it to stop reacting.
     */
    fun observeOptOutEvents(): Disposable
}
