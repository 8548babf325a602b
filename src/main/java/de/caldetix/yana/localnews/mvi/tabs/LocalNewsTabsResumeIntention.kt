/*
 * Carries an Option of an immutable intent; equality compares that wrapped value.
 */
package de.caldetix.yana.localnews.mvi.tabs

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class LocalNewsTabsResumeIntention(val intent: Option<IntentImmutable>) : LocalNewsTabsIntention()
