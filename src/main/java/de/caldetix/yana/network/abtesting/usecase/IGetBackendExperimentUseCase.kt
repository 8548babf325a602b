package de.caldetix.yana.network.abtesting.usecase

import de.caldetix.yana.network.abtesting.models.BackendExperiment
import io.reactivex.Observable

/**
 * Provides access to the current backend experiment data
 */
interface IGetBackendExperimentUseCase {

    /**
     * Returns the backend experiment data
     *
     * @return Instance of [BackendExperiment] containing the current backend experiment data, or null when there is none
     */
    operator fun invoke(): BackendExperiment?

    /**
     * Observable form of invoke, for callers that react to the experiment value instead of reading
     * it once.
     */
    fun asObservable(): Observable<BackendExperiment>

}
