/*
 * Contract for a synchronous viewability percentage lookup for each teaser direction.
 */
package de.caldetix.yana.home.usecase

interface IGetHomeTeaserViewablePercentUseCase {

    operator fun invoke(direction: HomeTeaserViewableDirection): Int
}
