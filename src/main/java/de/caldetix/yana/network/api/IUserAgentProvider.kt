/*
 * Supplies a user-agent string; implementations decide how it is built.
 */
package de.caldetix.yana.network.api

interface IUserAgentProvider {

    fun getUserAgent(): String

}
