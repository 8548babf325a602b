/*
 * Contract for turning a URL string into a sanitised URL string.
 */
package de.caldetix.yana.internal.utils

interface IUrlSanitiser {
    fun sanitiseUrl(url: String): String
}
