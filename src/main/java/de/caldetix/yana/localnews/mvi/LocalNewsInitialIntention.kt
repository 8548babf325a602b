/*
 * Start intention for local news, carrying the launching intent if present.
 */
package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

internal data class LocalNewsInitialIntention(
    val intent: Option<IntentImmutable>
) : LocalNewsIntention()
