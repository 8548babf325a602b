/*
 * Holds a job response with its nullable id, status, time estimate, experiment and the articles it
 * returned.
 */
package de.caldetix.yana.network.api.json

import de.caldetix.yana.internal.beans.Article

data class AsyncArticles(val jobId: String?,
                         val status: String,
                         val estimatedTimeInMs: Long,
                         val experiment: ExperimentDimension,
                         val articles: List<Article>)
