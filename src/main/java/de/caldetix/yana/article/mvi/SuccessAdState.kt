/*
 * Ad state holding the view model of a successfully loaded ad.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.article.model.AdViewModel

data class SuccessAdState(val adViewModel: AdViewModel) : AdState()
