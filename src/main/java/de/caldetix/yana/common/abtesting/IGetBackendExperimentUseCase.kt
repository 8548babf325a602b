/*
 * Gives the current backend experiment, or null when there is none, either as a stream or on
 * demand through invoke.
 */
package de.caldetix.yana.common.abtesting

import de.caldetix.yana.common.models.abtesting.BackendExperiment

import io.reactivex.Observable

interface IGetBackendExperimentUseCase {
    fun asObservable(): Observable<BackendExperiment?>

    operator fun invoke(): BackendExperiment?
}
