/*
 * Wraps a click callback; any two ItemActions compare equal, whatever callback they hold.
 */
package de.caldetix.yana.uikit.base.input

open class ItemAction(open val actionCallback: () -> Unit) {

    override fun equals(other: Any?) = other is ItemAction

    override fun hashCode() = true.hashCode()
}
