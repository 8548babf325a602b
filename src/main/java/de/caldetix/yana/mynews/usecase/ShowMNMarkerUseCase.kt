package de.caldetix.yana.mynews.usecase

import de.caldetix.yana.mynews.util.IMyNewsLastUsedTimeInteractor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The marker shows until My News has been in use once.
 */
class ShowMNMarkerUseCase @Inject constructor(
    private val lastMyNewsUsedTimeProvider: IMyNewsLastUsedTimeInteractor
) : IShowMNMarkerUseCase {

    override fun invoke(): Observable<Boolean> =
        lastMyNewsUsedTimeProvider.lastUsedTimeOnceAndStream
            .map { it.isNone() }
            .distinctUntilChanged()
}
