package de.caldetix.yana.internal.editions

/**
 * The language code of an edition, e.g. "de".
 */
data class EditionLanguage(val language: String)
