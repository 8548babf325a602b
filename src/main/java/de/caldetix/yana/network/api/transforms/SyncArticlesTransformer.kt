/*
 * Maps a teasers response into SyncArticles inside the Single, copying the job id, status and
 * estimate as they are and converting the experiment and the teasers through their factories.
 */
package de.caldetix.yana.network.api.transforms

import de.caldetix.yana.network.api.json.ExperimentDimension
import de.caldetix.yana.network.api.json.SafeExperiment
import de.caldetix.yana.network.api.json.SyncArticles
import de.caldetix.yana.network.api.json.TeasersResponse

import io.reactivex.Single
import io.reactivex.SingleTransformer

internal class SyncArticlesTransformer : SingleTransformer<TeasersResponse, SyncArticles> {
    /**
     * Only a successful value is mapped; an error from the source Single passes through.
     */
    override fun apply(responseObservable: Single<TeasersResponse>) =
            responseObservable.map {
                // The arguments are positional, so their order must follow the SyncArticles
                // constructor. The experiment is wrapped by SafeExperiment before
                // ExperimentDimension.
                SyncArticles(
                        it.teasersJobId,
                        it.status,
                        it.estimateMs,
                        ExperimentDimension.create(
                                SafeExperiment.create(it.experiment)
                        ),
                        DataModelMapper.from(
                                it.teasers
                        )
                )
            }
}
