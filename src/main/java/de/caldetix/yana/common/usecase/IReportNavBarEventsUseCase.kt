/*
 * Declares a use case that consumes a stream of home page changes and returns a Completable for
 * the work.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.internal.navigation.HomePageChange
import io.reactivex.Completable
import io.reactivex.Flowable

interface IReportNavBarEventsUseCase {
    operator fun invoke(pageChangeStream: Flowable<HomePageChange>): Completable
}
