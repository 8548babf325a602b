package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

/**
 * This is an intention which is dispatched when the [MyNewsPage/Fragment] is resumed.
 */
internal data class MyNewsResumeIntention(val intent: Option<IntentImmutable>)
