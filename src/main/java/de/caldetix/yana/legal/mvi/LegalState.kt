/*
 * Holds the legal screen's state. The default values together make up the initial state.
 */
package de.caldetix.yana.legal.mvi

import de.caldetix.yana.mvi.State

data class LegalState(
        val url: String = "",
        val showMissingInternetConnectionDialog: Boolean = false,
        private val errorOnClickedLink: Boolean = false,
        private val errorMessage: String = "",
        val updatedSettingsMessage: String? = null) : State() {
}

/**
 * A data class's toString lists every constructor property, the private ones too. So this is true
 * only when each field equals its default.
 */
val LegalState.isInitialState get() = this.toString() == LegalState().toString()
