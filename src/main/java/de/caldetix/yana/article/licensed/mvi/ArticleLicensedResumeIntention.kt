/*
 * Intention carrying an optional immutable intent, wrapped in Option rather than made nullable.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class ArticleLicensedResumeIntention(
    val intent: Option<IntentImmutable>
) : ArticleLicensedIntention()
