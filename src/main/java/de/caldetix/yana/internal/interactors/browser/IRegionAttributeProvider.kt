/*
 * Supplies extra browser attributes, keyed by name, for a stream type.
 */
package de.caldetix.yana.internal.interactors.browser

interface IRegionAttributeProvider {
    fun getAttributes(streamType: String): Map<String, Any>
}
