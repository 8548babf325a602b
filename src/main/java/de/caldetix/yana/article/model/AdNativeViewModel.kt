/*
 * Wraps an AppNativeAd so it can be handled as an AdViewModel.
 */
package de.caldetix.yana.article.model

import de.caldetix.yana.ads.AppNativeAd

data class AdNativeViewModel(val ad: AppNativeAd) : AdViewModel()
