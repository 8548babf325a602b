/*
 * Contract for intentions with an optional intent; the resume and new-intent intentions implement
 * it.
 */
package de.caldetix.yana.main

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

interface IMainActivityIntentIntention {
    val intent: Option<IntentImmutable>
}
