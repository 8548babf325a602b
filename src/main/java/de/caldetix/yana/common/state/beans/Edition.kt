/*
 * Immutable value pairing a language string with a translation string.
 */
package de.caldetix.yana.common.state.beans

data class Edition(val language: String, val translation: String)
