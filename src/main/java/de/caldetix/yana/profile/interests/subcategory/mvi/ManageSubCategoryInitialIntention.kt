/*
 * Opening intention of the screen; toInterestViewModel reads the category from its optional
 * intent.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option

data class ManageSubCategoryInitialIntention(
    val intent: Option<IntentImmutable>
) : ManageSubCategoryIntention()
