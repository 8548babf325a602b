/*
 * Data class wrapping a private optional immutable intent, compared by value.
 */
package de.caldetix.yana.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class ResumeIntention(
    private val intent: Option<IntentImmutable>
)
