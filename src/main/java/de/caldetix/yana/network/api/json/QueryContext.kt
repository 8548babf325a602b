/*
 * Carries the query text the search was run with.
 */
package de.caldetix.yana.network.api.json

data class QueryContext(val originalQuery: String)
