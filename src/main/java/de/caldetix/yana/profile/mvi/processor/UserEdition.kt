/*
 * Pairs an edition language code with its translated edition text.
 */
package de.caldetix.yana.profile.mvi.processor

internal data class UserEdition(
    val currentEditionLanguageCode: String,
    val translatedEdition : String)
