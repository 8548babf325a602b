package de.caldetix.yana.internal.beans

/**
 * The provider for our login
 */
enum class Provider(val id: String) {
    GOOGLE(id = "google")
    ;

    /**
     * ofId matches case-sensitively, so "Google" throws NoSuchElementException.
     */
    companion object {
        /**
         * Returns the provider with the given id, throws [NoSuchElementException] if there is none
         */
        fun ofId(id: String) = values().first { id == it.id }
    }
}
