/*
 * State contract that exposes only whether the welcome should be shown.
 */
package de.caldetix.yana.welcome

interface WelcomeState {
    val showWelcome: Boolean
}
