/*
 * Supplies the Firework client id as a fixed string returned on every read.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.video.firework.IFireworkConfig

import javax.inject.Inject

class FireworkConfig @Inject constructor(
) : IFireworkConfig {

    override val clientId: String
        get() = "YOUR_FIREWORK_CLIENT_ID"
}
