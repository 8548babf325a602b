package de.caldetix.yana.abtest

/**
 * Tells if the current user should be considered as a new user for AB Tests.
 */
interface IABTestIsNewUserProvider {
    /**
     * The shown provider recomputes this against the current time on every read.
     */
    val newUser: Boolean
}
