/*
 * An intention carrying an optional immutable intent, compared by value as a data class.
 */
package de.caldetix.yana.internal.deeplink.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class ResumeDeepLinkIntention(val intent: Option<IntentImmutable>)
