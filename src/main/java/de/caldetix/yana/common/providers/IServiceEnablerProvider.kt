/*
 * Declares one call that switches a given service class on or off.
 */
package de.caldetix.yana.common.providers

interface IServiceEnablerProvider {

    fun enableService(serviceClass: Class<*>, enabled: Boolean)
}
