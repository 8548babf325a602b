package de.caldetix.yana.source.blacklisted

/**
 * Container class combining actual model class and its [UndoableState].
 */
data class UndoableAction<out T>(val state: UndoableState, val model: T) {
    companion object {
        /**
         * JvmStatic lets Java callers call UndoableAction.create without going through Companion.
         */
        @JvmStatic
        fun <T> create(state: UndoableState, model: T) = UndoableAction(state, model)
    }
}
