package de.caldetix.yana.adjust

import io.reactivex.Observable

/**
 * Ignores every call, so it can stand in wherever Adjust tracking should stay off.
 */
class NoOpAdjust: IAdjust {
    private val isResumed: Observable<Boolean> = Observable.empty()

    override fun init() {
        // No implementation
    }

    override fun deeplinkOpened(url: String) {
        // No implementation
    }

    override fun pushToken(token: String) {
        // No implementation
    }

    override fun event(id: String) {
        // No implementation
    }

    override fun userId(id: String) {
        // No implementation
    }
}
