/*
 * Builds the content of one onboarding card as a ColumnScope lambda. A 480 dp surface column shows
 * the page's image, optional title and description and a second image in a weighted upper part,
 * with the action button and a page-count image below. On every page except the last, the button
 * animates the shared PagerState one page forward in the given CoroutineScope. On the last page it
 * may request the notification permission and then asks the view model to finish onboarding.
 */
package app.onboarding

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.imageResourceById
import util.requestNotificationPermissionState
import viewmodel.OnboardingViewModel

/**
 * Content of the card that shows one onboarding page: the images, title, description and the action button.
 *
 * @param page The current onboarding page state.
 * @param pagerState The state of the pager, used for page navigation.
 * @param scope The CoroutineScope for launching the page animation.
 * @param viewModel Handles the click on the button of the last page.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal fun onboardingPageCard(
    page: OnboardingPageState,
    pagerState: PagerState,
    scope: CoroutineScope,
    viewModel: OnboardingViewModel
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(480.dp)
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                horizontal = 16.dp,
                vertical = 26.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Images and texts take the space left above the button.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The main image fills the width with 16 dp padding. Its content description is null,
            // so accessibility services treat it as decorative.
            Image(
                painter = imageResourceById(page.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title is drawn only when it is non-null, in bold with the onPrimary color.
                page.title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // The description is optional like the title and uses onSecondary without bold, so
                // a page with neither shows only its two images.
                page.description?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onSecondary
                        )
                    )
                }
            }
            // The second image, loaded from the page's imageDescription resource id, sits below
            // the texts.
            Image(
                painter = imageResourceById(page.imageDescription),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The button area takes its natural height, and the weighted column above gets the rest of
        // the 428 dp left inside the 26 dp vertical padding.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The last page is found by comparing with pageCount - 1, so with 3 pages, indexes 0
            // and 1 show the next button and index 2 the finishing one.
            if (pagerState.currentPage != pagerState.pageCount - 1) {
                // Every page but the last one moves the pager on.
                TextButton(
                    onClick = {
                        scope.launch {
                            // currentPage is read when the click runs, so from page 1 this scrolls
                            // to page 2. animateScrollToPage suspends, which is why it is launched
                            // in the supplied scope.
                            pagerState.animateScrollToPage(pagerState.currentPage + 1)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    // The label comes from the page state, so each page sets its own button text.
                    Text(
                        text = page.buttonText,
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                // The page-count image appears 22 dp below the button in both branches.
                Image(
                    painter = imageResourceById(page.imagePageCount),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                )
            } else {
                // The notification permission only has to be requested on Android 13 and newer.
                val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The permission state is only created on API 33 and above. Below that it
                    // stays null, and the click goes straight to finishing onboarding.
                    requestNotificationPermissionState()
                } else {
                    null
                }
                TextButton(
                    onClick = {
                        if (permissionState != null && !permissionState.status.isGranted) {
                            // The request is launched only while the permission is not granted,
                            // and finishOnboarding runs right after without waiting for the user's
                            // answer.
                            permissionState.launchPermissionRequest()
                        }
                        viewModel.finishOnboarding()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    // Unlike the other branch's label, this one is centered and uses the default
                    // text style instead of labelLarge.
                    Text(
                        text = page.buttonText,
                        color = MaterialTheme.colorScheme.onPrimary,
                        textAlign = TextAlign.Center
                    )
                }
                Image(
                    painter = imageResourceById(page.imagePageCount),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp)
                )
            }
        }
    }
}
