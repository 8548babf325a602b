package de.caldetix.yana.internal.utils.rx

/**
 * Helper class if an observable should emit a value but
 * the actual value is irrelevant.
 */
enum class Unit {
    DEFAULT;

    companion object {
        /**
         * Ignores its argument, null included, and always returns DEFAULT.
         */
        @JvmStatic
        fun asUnit(any: Any?) = DEFAULT
    }
}
