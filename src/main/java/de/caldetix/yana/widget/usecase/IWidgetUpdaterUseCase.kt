package de.caldetix.yana.widget.usecase

import io.reactivex.Completable

/**
 * Completing does not guarantee that any widget was redrawn.
 */
interface IWidgetUpdaterUseCase {
    /**
     * Triggers a widget update.
     */
    operator fun invoke(): Completable
}
