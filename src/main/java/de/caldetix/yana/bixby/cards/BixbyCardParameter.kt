/*
 * Closed family of card creator inputs, so a when over them can be exhaustive.
 */
package de.caldetix.yana.bixby.cards

sealed class BixbyCardParameter
