/*
 * Wraps one thumbnail image, which may be null.
 */
package de.caldetix.yana.network.api.json

data class SearchImages(val thumbnail: SearchImage?)
