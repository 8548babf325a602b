/*
 * Maps the TeasersJobResponse emitted by a Single into AsyncArticles, copying job id, status and
 * estimate, and converting the experiment and teaser payloads into internal models.
 */
package de.caldetix.yana.network.api.transforms

import de.caldetix.yana.network.api.json.AsyncArticles
import de.caldetix.yana.network.api.json.ExperimentDimension
import de.caldetix.yana.network.api.json.SafeExperiment
import de.caldetix.yana.network.api.json.TeasersJobResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * Transforms an input source of `TeasersJobResponse`s into `Single`s of `AsyncArticles`s.
 */
class AsyncArticlesTransformer : SingleTransformer<TeasersJobResponse, AsyncArticles> {

    override fun apply(responseObservable: Single<TeasersJobResponse>): Single<AsyncArticles> =
            responseObservable
                    .map {
                        // The experiment goes through SafeExperiment.create before
                        // ExperimentDimension.create wraps it, and teasers go through
                        // DataModelMapper.from; argument order must match the AsyncArticles
                        // constructor.
                        AsyncArticles(
                                it.teasersJobId(),
                                it.status(),
                                it.estimateMs(),
                                ExperimentDimension.create(
                                        SafeExperiment.create(it.experiment())
                                ),
                                DataModelMapper.from(it.teasers())
                        )
                    }
}
