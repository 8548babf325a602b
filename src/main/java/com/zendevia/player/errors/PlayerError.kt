/*
 * Carries a player failure's code, message and optional cause.
 */
package com.zendevia.player.errors

data class PlayerError(
    val code: Int,
    val message: String,
    val throwable: Throwable?
)
