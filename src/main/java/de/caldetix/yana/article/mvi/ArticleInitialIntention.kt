/*
 * Initial article-screen intention carrying the optional launch intent, exposed through WithIntent
 * as a possibly empty Option.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.WithIntent
import de.caldetix.yana.internal.utils.option.Option

internal data class ArticleInitialIntention(
    override val intent: Option<IntentImmutable>,
) : ArticleIntention(), WithIntent
