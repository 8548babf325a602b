/*
 * Contract for objects identified by a string itemId.
 */
package de.caldetix.yana.mvi

interface ViewModelId {
    val itemId: String
}
