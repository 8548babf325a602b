package de.caldetix.yana.internal.providers.interfaces

/**
 * Responsible for showing frames per second information
 */
interface IFrameRateMeterProvider {
    /**
     * Both calls are fire-and-forget, and no visibility state can be queried.
     */
    fun show()
    fun hide()
}
