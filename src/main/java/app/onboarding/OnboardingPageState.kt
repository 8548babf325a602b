/*
 * Holds what one onboarding page shows: drawable resource ids, an optional title and description,
 * and the button label.
 */
package app.onboarding

internal data class OnboardingPageState(
    val imageRes: Int,
    val title: String? = null,
    val description: String? = null,
    val imageDescription: Int,
    val buttonText: String,
    val imagePageCount: Int
)
