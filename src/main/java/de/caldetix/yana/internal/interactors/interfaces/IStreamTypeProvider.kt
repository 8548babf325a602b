/*
 * Contract exposing a stream type string that may be null.
 */
package de.caldetix.yana.internal.interactors.interfaces

interface IStreamTypeProvider {
    val streamType: String?
}
