/*
 * Runs the pause script in the web holder, and does nothing when there is no holder.
 */
package ad.video

internal suspend fun AdScreenController.pausePlayerScript() {
    webHolder?.evaluateScript("instance.pause();")
}
