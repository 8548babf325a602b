/*
 * Cancels pending tasks, then asks the listener to close if autoFinish is set, and finishes
 * directly otherwise.
 */
package ad.video

internal suspend fun AdScreenController.closeTextCoroutine() {
    videoCloseController.run {
        cancelTasks()
        if (autoFinish) {
            cancelTasks()
            listener?.onCloseRequested()
        } else
            finish()
    }
}
