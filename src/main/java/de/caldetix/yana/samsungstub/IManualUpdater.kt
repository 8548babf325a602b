/*
 * Contract for starting a manual update with a single call.
 */
package de.caldetix.yana.samsungstub

interface IManualUpdater {
    fun update()
}
