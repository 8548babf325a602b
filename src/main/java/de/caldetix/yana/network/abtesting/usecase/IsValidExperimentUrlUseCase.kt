/*
 * Flags a URL as an experiment URL if it contains a fixed substring.
 */
package de.caldetix.yana.network.abtesting.usecase

import javax.inject.Inject

class IsValidExperimentUrlUseCase @Inject constructor() : IIsValidExperimentUrlUseCase {

    override fun invoke(url: String) =
            url.contains(URL_SUB_STRING_JOB_EXPERIMENT)

    companion object {

        // Same path as the POST in IYanaApiV3.getTeasers; matched case-sensitively anywhere in the
        // URL.
        private const val URL_SUB_STRING_JOB_EXPERIMENT = "teasers_jobs"

    }

}
