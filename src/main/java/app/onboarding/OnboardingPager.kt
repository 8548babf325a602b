package app.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import screens.OnboardingPage

/**
 * Page content of the onboarding pager: shows the onboarding page at the given index.
 */
internal fun onboardingPager(
    onboardingPages: List<OnboardingPageState>,
    pagerState: PagerState,
    scope: CoroutineScope
): @Composable PagerScope.(Int) -> Unit = { index ->
    OnboardingPage(onboardingPages[index], pagerState, scope)
}
