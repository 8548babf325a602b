/*
 * Contract that decides, from a source string, whether something was issued by the weather widget.
 */
package de.caldetix.yana.internal.interactors.interfaces

interface IWeatherWidgetInteractor {
    fun issuedByWeatherWidget(source: String): Boolean
}
