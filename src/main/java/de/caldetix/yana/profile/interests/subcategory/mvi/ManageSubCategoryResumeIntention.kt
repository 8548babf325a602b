/*
 * Intention sent when the screen resumes; its intent is private, so toInterestViewModel cannot
 * read it.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class ManageSubCategoryResumeIntention(
    private val intent: Option<IntentImmutable>
) : ManageSubCategoryIntention()
