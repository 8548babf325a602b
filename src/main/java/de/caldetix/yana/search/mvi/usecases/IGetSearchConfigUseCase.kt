/*
 * Contract that returns the SearchConfig handed to each search call.
 */
package de.caldetix.yana.search.mvi.usecases

import de.caldetix.yana.search.mvi.models.SearchConfig

interface IGetSearchConfigUseCase {
    operator fun invoke(): SearchConfig
}
