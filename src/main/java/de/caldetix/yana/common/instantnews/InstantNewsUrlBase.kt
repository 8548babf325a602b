package de.caldetix.yana.common.instantnews

import javax.inject.Inject

data class InstantNewsUrlBase @Inject constructor(private val scheme: String, private val endpoint: String) {
    val base: String = "$scheme://$endpoint/"
}
