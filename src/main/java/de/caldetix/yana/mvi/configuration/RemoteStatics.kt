/*
 * Process-wide mutable settings: an animation speed and two flags, both off by default.
 */
package de.caldetix.yana.mvi.configuration

object RemoteStatics {
    var animationSpeedMillisecondsPerInch = 100F
    var myNewsMviEnabled = false

    var myNewsV2Enabled = false
}
