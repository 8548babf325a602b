/*
 * Resume event with the optional launch intent and resume time in milliseconds.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

internal data class ArticleResumeIntention(
    val intent: Option<IntentImmutable>,
    val timeMillis: Long
)
