/*
 * Maps a CreateTeasersJobResponse emitted by a Single into a CreateMyNewsJob, copying job id,
 * status and estimate and wrapping the experiment.
 */
package de.caldetix.yana.network.api.transforms

import de.caldetix.yana.network.api.json.CreateMyNewsJob
import de.caldetix.yana.network.api.json.CreateTeasersJobResponse
import de.caldetix.yana.network.api.json.ExperimentDimension
import de.caldetix.yana.network.api.json.SafeExperiment
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * Transformer mapping [CreateTeasersJobResponse] into [CreateMyNewsJob]
 */
class CreateMyNewsJobTransformer
    : SingleTransformer<CreateTeasersJobResponse, CreateMyNewsJob> {

    override fun apply(response: Single<CreateTeasersJobResponse>)
            : Single<CreateMyNewsJob> = response.map {
        // The experiment is wrapped the same way AsyncArticlesTransformer does it: SafeExperiment
        // first, then ExperimentDimension.
        CreateMyNewsJob(
            it.teasersJobId(),
            it.status(),
            it.estimateMs(),
            ExperimentDimension
                .create(SafeExperiment.create(it.experiment()))
        )
    }
}
