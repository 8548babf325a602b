/*
 * Reads the backend experiment either once, with a nullable result, or as an Observable of
 * updates.
 */
package de.caldetix.yana.internal.abtesting

import de.caldetix.yana.internal.models.abtesting.BackendExperiment
import io.reactivex.Observable

interface IGetBackendExperimentUseCase {
    operator fun invoke(): BackendExperiment?
    fun asObservable(): Observable<BackendExperiment>
}
