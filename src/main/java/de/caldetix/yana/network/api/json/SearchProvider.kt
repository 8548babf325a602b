/*
 * Identifies a provider by a single non-null name.
 */
package de.caldetix.yana.network.api.json

data class SearchProvider(val name: String)
