/*
 * Supplies the SearchConfig whose counts are sent with each search request.
 */
package de.caldetix.yana.internal.search.mvi.usecases

import de.caldetix.yana.internal.models.search.SearchConfig

interface IGetSearchConfigUseCase {
    operator fun invoke(): SearchConfig
}
