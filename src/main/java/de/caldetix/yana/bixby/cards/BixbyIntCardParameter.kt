/*
 * Card parameter that hands a single integer to a card creator.
 */
package de.caldetix.yana.bixby.cards

data class BixbyIntCardParameter(val value: Int): BixbyCardParameter()
