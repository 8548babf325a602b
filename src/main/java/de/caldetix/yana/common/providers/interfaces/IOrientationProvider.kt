/*
 * Declares one read-only flag telling whether the current orientation is portrait.
 */
package de.caldetix.yana.common.providers.interfaces

interface IOrientationProvider {
    val isPortrait: Boolean
}
