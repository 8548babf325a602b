/*
 * Sealed base for results, each of which builds a new ManageSubCategoryState from the previous
 * one.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.mvi.IResult

sealed class ManageSubCategoryResult : IResult<ManageSubCategoryState>
