/*
 * Sealed root type with no members, so a when over its subclasses can be exhaustive.
 */
package de.caldetix.yana.network.api.json

sealed class ContentsItem
