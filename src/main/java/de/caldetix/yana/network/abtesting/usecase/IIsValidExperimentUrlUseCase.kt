/*
 * Answers whether a given URL string counts as an experiment URL.
 */
package de.caldetix.yana.network.abtesting.usecase

interface IIsValidExperimentUrlUseCase {

    operator fun invoke(url: String): Boolean

}
