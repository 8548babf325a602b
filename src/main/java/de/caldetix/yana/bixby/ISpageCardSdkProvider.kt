/*
 * Reports whether the card widget feature is available.
 */
package de.caldetix.yana.bixby

interface ISpageCardSdkProvider {
    val isBixbyWidgetSupported: Boolean
}
