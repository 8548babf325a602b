/*
 * Lets callers show or hide a frame-rate meter without knowing its implementation.
 */
package de.caldetix.yana.common.providers.interfaces

interface IFrameRateMeterProvider {
    fun show()
    fun hide()
}
