/*
 * Returns the list of slot types defined for the widget.
 */
package de.caldetix.yana.bixby

interface IWidgetConfiguration {
    fun slots(): List<SlotType>
}
