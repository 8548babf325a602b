/*
 * Intention holding an optional immutable intent; data class gives value equality.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class MyNewsResumeIntention(val intent: Option<IntentImmutable>) : MyNewsIntention()
