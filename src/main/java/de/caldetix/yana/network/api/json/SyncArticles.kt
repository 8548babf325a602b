/*
 * Result of an article sync: an optional job id, a status, an estimated time, an experiment and
 * the articles.
 */
package de.caldetix.yana.network.api.json

import de.caldetix.yana.internal.beans.Article

data class SyncArticles(
    val jobId: String?,
    val status: String,
    val estimatedTimeInMs: Long,
    val experiment: ExperimentDimension,
    val articles: List<Article>
)
