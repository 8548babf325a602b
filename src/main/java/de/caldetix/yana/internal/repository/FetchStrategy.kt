/*
 * Names the four orders in which an article fetch may use network and cache.
 */
package de.caldetix.yana.internal.repository

enum class FetchStrategy {
    NETWORK_ONLY,
    CACHE_ONLY,
    NETWORK_FIRST,
    CACHE_FIRST
}
