/*
 * Turns player position monitoring on or off inside the ad's web content, and does nothing without
 * a web holder.
 */
package ad.video

internal class PositionMonitorCoroutine(
    private val controller: AdScreenController,
    private val enabled: Boolean,
) {

    suspend fun run() {
        val webHolder = controller.webHolder ?: return
        webHolder.evaluate("setPlayerPositionMonitoringEnabled(${if (enabled) "true" else "false"});")
    }
}
