/*
 * State contract exposing ad positions, a nullable first-article flag and an untyped ad.
 */
package de.caldetix.yana.ads.mvi

import de.caldetix.yana.mvi.PositionViewModelId

interface IAdState {
    val ads: List<PositionViewModelId>
    val hasFirstArticle: Boolean?
    val ad: Any?
}
