/*
 * Records which playables have already reported a start event, with separate records for isIma and
 * plain reports, so each id reports at most once per kind.
 */
package com.zendevia.player.player.state

internal class StartEventStateContainer {

    private val startReportedPlayables = mutableMapOf<String, Boolean>()

    fun canSendStartEvent(playableId: String, isIma: Boolean): Boolean {
        val validId = makeValidId(isIma, playableId)
        return !startReportedPlayables.containsKey(validId)
    }

    fun onStartEventReported(playableId: String, isIma: Boolean) {
        val validId = makeValidId(isIma, playableId)
        if (startReportedPlayables.containsKey(validId)) return

        startReportedPlayables[validId] = true
    }

    /**
     * Example: id "v1" with isIma true is keyed "v1_ima", distinct from plain "v1".
     */
    private fun makeValidId(isIma: Boolean, id: String) = if(isIma) {
        "${id}_ima"
    } else {
        id
    }
}
