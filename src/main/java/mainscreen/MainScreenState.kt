/*
 * Immutable snapshot of the consent view, onboarding, loading and failure flags.
 */
package mainscreen

import android.view.View

data class MainScreenState(
    val showCmp: Boolean,
    val cmpView: View?,
    val showOnboarding: Boolean,
    val isLoading: Boolean,
    val isFailure: Boolean = false,
)
