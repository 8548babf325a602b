/*
 * Defines the states CtaButton renders: animated or direct text display, hiding, and opening a
 * URL.
 */
package com.zendevia.cta

internal sealed interface CtaButtonViewState {
    data class StartAnimation(val text: String = "") : CtaButtonViewState
    data class Show(val text: String = "") : CtaButtonViewState
    object Hide : CtaButtonViewState
    data class OpenUrl(val url: String) : CtaButtonViewState
}
