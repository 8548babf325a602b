/*
 * Supplies viewable-percent integers for teaser cards and ad cards.
 */
package de.caldetix.yana.common.providers.interfaces

interface ICardViewablePercentProvider {
    val teaser: Int
    val ad: Int
}
