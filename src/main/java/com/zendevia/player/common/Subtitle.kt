/*
 * Pairs a subtitle URI with its language as a Serializable value.
 */
package com.zendevia.player.common

import java.io.Serializable

data class Subtitle(
    val subtitleUri: String,
    val language: String
) : Serializable
