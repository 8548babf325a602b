/*
 * Outcome of a player launch: Failure carries a message, Success none.
 */
package com.zendevia.sdk

sealed class PlayerLaunchResult {
    class Failure(val message: String) : PlayerLaunchResult()
    object Success : PlayerLaunchResult()
}
