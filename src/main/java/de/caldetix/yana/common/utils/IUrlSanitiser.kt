/*
 * Declares a single operation that turns a URL string into a sanitised string.
 */
package de.caldetix.yana.common.utils

interface IUrlSanitiser {
    fun sanitiseUrl(url: String): String
}
