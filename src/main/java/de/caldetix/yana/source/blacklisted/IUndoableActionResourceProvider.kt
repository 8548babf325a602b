/*
 * Supplies the undo action's button text and a per-source dialog message.
 */
package de.caldetix.yana.source.blacklisted

interface IUndoableActionResourceProvider {
    fun actionButtonText(): String
    fun dialgoMessage(source: String): String
}
