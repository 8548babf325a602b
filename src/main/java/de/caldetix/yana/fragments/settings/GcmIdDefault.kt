/*
 * Supplies an empty string each time it is called, for use as a fallback value.
 */
package de.caldetix.yana.fragments.settings

object GcmIdDefault : () -> String {

    override fun invoke() = ""
}
