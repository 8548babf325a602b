/*
 * Contract for anything whose expanded state can be read and changed.
 */
package de.caldetix.yana.uikit.util

interface Expandable {
    var isExpanded: Boolean
}
