/*
 * Sends a mute or unmute call to the ad's web content, and does nothing when there is no web
 * holder.
 */
package ad.video

internal class MuteCommandCoroutine(
    private val controller: AdScreenController,
    private val muted: Boolean,
) {

    suspend fun run() {
        val webHolder = controller.webHolder ?: return
        val script = if (muted) "instance.mute();" else "instance.unmute();"
        webHolder.evaluate(script)
    }
}
