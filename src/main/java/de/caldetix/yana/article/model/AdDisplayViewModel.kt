/*
 * Wraps a DisplayAd so it can be handled as an AdViewModel.
 */
package de.caldetix.yana.article.model

import de.caldetix.yana.ads.DisplayAd

data class AdDisplayViewModel(val ad: DisplayAd) : AdViewModel()
