/*
 * Declares one operation that emits a list of strings once.
 */
package de.caldetix.yana.common.providers

import io.reactivex.Single

interface IExploreStoriesSortKeyUseCase {
    fun execute() : Single<List<String>>
}
