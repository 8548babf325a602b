/*
 * Contract for recording that a deep link was opened.
 */
package de.caldetix.yana.internal.utils.deeplinks

interface IDeepLinkEventReporter {
    fun reportDeepLinkEvent(uri: String)
}
