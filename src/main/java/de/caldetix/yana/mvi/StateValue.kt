/*
 * Wraps a value that a consumer receives through invoke only for the state it first binds to. The
 * no-argument get() reads the value without any check, and copyWithClearState gives an unbound
 * copy that can bind afresh.
 */
package de.caldetix.yana.mvi

class StateValue<Data>(private val data: Data) {
    /**
     * Null until the first invoke binds this value; from then on it holds that state's stateId.
     */
    private var relatedStateId: Long? = null

    fun get(): Data = data

    // The value is handed out only for the state it was first read with.
    private fun get(state: State): Data? = when {
        relatedStateId == null -> {
            relatedStateId = state.stateId
            data
        }
        relatedStateId!! != state.stateId -> null
        else -> data
    }

    /**
     * The private get returns null for a foreign state or null data, and then code is skipped;
     * e.g. bound to stateId 7, a call with stateId 8 does nothing.
     */
    operator fun invoke(state: State, code: (Data) -> Unit): Unit? = get(state)?.let { code.invoke(it) }

    fun copyWithClearState(): StateValue<Data> = StateValue(data)

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other != null && StateValue::class.java == other::class.java) &&
                (other as StateValue<*>).let {
                    data == it.data &&
                            relatedStateId == it.relatedStateId
                }
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "StateValue(data=$data)"

    companion object {
        /**
         * Pre-bound to -1, so its invoke runs code only for a state whose stateId is -1.
         */
        private val EMPTY = StateValue<Any?>(null).apply { relatedStateId = -1 }

        @Suppress("UNCHECKED_CAST")
        fun <Data> empty() = EMPTY as StateValue<Data>
    }
}
