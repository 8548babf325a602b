/*
 * Sealed base type for the subcategory screen's intentions, which allows exhaustive when matching.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

sealed class ManageSubCategoryIntention
