/*
 * Default state, with the welcome hidden unless showWelcome is passed as true.
 */
package de.caldetix.yana.welcome

data class DefaultWelcomeState(
    override val showWelcome: Boolean = false
) : WelcomeState
