/*
 * Runs the play script in the web holder, and does nothing when there is no holder.
 */
package ad.video

internal suspend fun AdScreenController.playPlayerScript() {
    webHolder?.evaluateScript("instance.play();")
}
