package de.caldetix.yana.internal.providers

/**
 * Shows short messages to the user.
 */
interface IToastProvider {

    fun showToast(message: String, length: Length)

    enum class Length {
        SHORT,
        LONG
    }
}
