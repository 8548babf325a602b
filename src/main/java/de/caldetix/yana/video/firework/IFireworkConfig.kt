/*
 * Supplies the client id that the initializer passes to the SDK config.
 */
package de.caldetix.yana.video.firework

interface IFireworkConfig {
    val clientId: String
}
