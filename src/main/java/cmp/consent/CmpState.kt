/*
 * Holds the consent view, whether to show it, and loading and failure flags.
 */
package cmp.consent

import android.view.View

data class CmpState(
    val showView: Boolean = false,
    val view: View? = null,
    val isLoading: Boolean = true,
    val isFailure: Boolean = false,
)
