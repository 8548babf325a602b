/*
 * Contract for intentions with an optional intent; the init and new-intent intentions implement
 * it.
 */
package de.caldetix.yana.main

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

interface IMainActivityDeepLinkIntention {
    val intent: Option<IntentImmutable>
}
