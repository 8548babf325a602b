/*
 * Shows a modal bottom sheet that asks the user to turn on notifications, driven by a stream of
 * main-screen view states. A launched effect collects that flow and expands the sheet whenever a
 * state asks for consent. The back key, the enable button and the not-now button all hide it
 * through the same ModalBottomSheetState. Each show or hide started here is followed by an
 * onVisibility call so the caller can track the sheet, and only the enable button dispatches
 * RequestNotificationConsentIntention.
 */
package de.caldetix.yana.internal.ui.views

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.caldetix.yana.R
import de.caldetix.yana.main.RequestNotificationConsentIntention
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background
import de.caldetix.yana.uikit.theme.black
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ComposeBottomSheet(
    dispatchIntention: (Any) -> Unit,
    onVisibility: (Boolean) -> Unit,
    homeState: Flow<MainActivityViewState>
) {
    // initialValue Expanded means the sheet is open from the first composition, before any view
    // state has been collected and without an onVisibility(true) call.
    val state: ModalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded
        )
    // This one scope runs the flow collection and every hide; it is cancelled only when this
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The effect runs again whenever a different homeState instance is passed, but the collection
    // lives in coroutineScope rather than the effect's own scope.
    LaunchedEffect(homeState) {
        coroutineScope.launch {
            // flowOn moves only the upstream emissions to the IO dispatcher, while the collect
            // block runs in the launching coroutine's context. The check is `== true`, so states
            // reporting false or null are ignored and never hide an open sheet.
            homeState.flowOn(Dispatchers.IO)
                .collect { viewState -> if (viewState.showNotificationConsent() == true) {
                        state.show()

                        // show() suspends until the expand animation ends, so the caller hears
                        // about visibility only once the sheet is actually up.
                        onVisibility(true)
                    }
                }
        }
    }
    // The sheet consumes back presses only while it is visible; otherwise they pass to the next
    // registered handler.
    BackHandler(
        enabled = state.isVisible,
        onBack = {
            coroutineScope.launch {
                // onVisibility(false) runs after hide() returns, which is after the collapse
                // animation.
                state.hide()

                onVisibility(false)
            }
        }
    )

    // The sheet is the only visible content here, so the layout contributes just the scrim and the
    // sheet.
    ModalBottomSheetLayout(
        sheetState = state,
        sheetShape = bottomSheetShape(),
        sheetContent = {
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 24.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.bottom_sheet_drag_handler),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The header row pairs the bell icon with the notification settings label, and the
                // label is centred vertically against the icon.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.notification_consent_bell),
                        contentDescription = ""
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(id = R.string.settings_notifications),
                        style = UpdayTheme.typography.body2,
                        color = UpdayTheme.colors.onSurfaceMediumEmphasis
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(id = R.string.consent_stay_informed),
                    style = UpdayTheme.typography.h5.black,
                    color = UpdayTheme.colors.onSurfaceHighEmphasis
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Each benefit line is drawn by RowWithCircleCheck so that the icon, spacing and
                // text style stay identical.
                RowWithCircleCheck(R.string.consent_notification_brk)

                Spacer(modifier = Modifier.height(12.dp))

                RowWithCircleCheck(R.string.consent_notification_interests)

                Spacer(modifier = Modifier.height(20.dp))

                // The click launches the hide and then immediately dispatches the intention. The
                // intention therefore fires before the sheet finishes collapsing and before
                // onVisibility(false) is called.
                Button(
                    shape = RoundedCornerShape(6.dp),
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    onClick = {
                        coroutineScope.launch {
                            state.hide()

                            onVisibility(false)
                        }

                        dispatchIntention(RequestNotificationConsentIntention)
                    }
                ) {
                    Text(
                        text = stringResource(id = R.string.consent_enable),
                        style = UpdayTheme.typography.subtitle1
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Not now only hides the sheet and reports it hidden; no intention is dispatched.
                TextButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = {
                        coroutineScope.launch {
                            state.hide()

                            onVisibility(false)
                        }
                    }
                ) {
                    Text(
                        text = stringResource(id = R.string.consent_not_now),
                        style = UpdayTheme.typography.subtitle1
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // The footer is capped at two centred lines, and any longer translation is cut
                // off.
                Text(
                    text = stringResource(id = R.string.consent_notification_more_info),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = UpdayTheme.typography.caption,
                    textAlign = TextAlign.Center,
                    color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                    maxLines = 2
                )
            }
        },
        sheetBackgroundColor = UpdayTheme.colors.background
    ) {
    }
}

/**
 * Draws one check-icon row for the string resource it is given, with the text centred vertically
 * against the icon.
 */
@Composable
private fun RowWithCircleCheck(@StringRes stringRes: Int) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.circle_check_consent),
            contentDescription = ""
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = stringResource(stringRes),
            style = UpdayTheme.typography.body2,
            color = UpdayTheme.colors.onSurfaceHighEmphasis
        )
    }
}

/**
 * Only the top corners are rounded, because the sheet's bottom edge sits on the screen edge.
 */
@Composable
private fun bottomSheetShape() =
    RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
