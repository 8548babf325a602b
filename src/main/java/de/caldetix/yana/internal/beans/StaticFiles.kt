/*
 * Nullable list of legal files, each with an optional language and URL.
 */
package de.caldetix.yana.internal.beans

data class StaticFiles(
    val legalFiles: List<Element>?
) {
    data class Element(
        val language: String?,
        val url: String?
    )
}
