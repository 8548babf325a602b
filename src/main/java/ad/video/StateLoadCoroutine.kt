package ad.video

/**
 * Loads the holder's controller, if one is set; the result is not used.
 */
suspend fun StateHolder.loadState() {
    // Does nothing when no controller is set.
    controller?.load(null)
}
