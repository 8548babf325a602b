/*
 * Contract for reporting a click on a content card by its id.
 */
package de.caldetix.yana.home.usecase

interface ISendContentCardClickEventUseCase {
    operator fun invoke(contentCardId: String)
}
