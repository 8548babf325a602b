package de.caldetix.yana.common.models

/**
 * Class representing an immutable slider range.
 *
 * @property start      the start value
 * @property current    the current value
 * @property end        the end value
 */
data class SliderRange(val start: Int, val current: Int, val end: Int) {
    companion object {
        /**
         * Constructor factory method.
         */
        fun create(start: Int, current: Int, end: Int) =
                if (isValid(start, current, end)) {
                    SliderRange(start, current, end)
                } else null

        private fun isValid(start: Int, current: Int, end: Int) =
                start <= current && current <= end
    }

    /**
     * An out-of-range current gives null rather than being clamped.
     */
    fun withCurrent(current: Int) =
            create(start, current, end)
}
