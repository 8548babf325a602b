/*
 * Renders the legal page as a Compose screen: a Scaffold with the legal top bar, whose body is
 * either a no-internet dialog or a WebView showing state.url. Link clicks and page start and
 * finish events reach the caller through LegalWebViewClient.
 */
package de.caldetix.yana.legalui

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import de.caldetix.yana.legal.mvi.LegalState
import de.caldetix.yana.legal.mvi.isInitialState
import de.caldetix.yana.uikit.molecules.NoInternetDialog
import de.caldetix.yana.uikit.molecules.WebViewComposable

/**
 * The content lambda ignores the Scaffold's padding parameter, so the lint warning about it is
 * suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun LegalScreen(
    state: LegalState,
    retryLoading: () -> Unit,
    onInit: () -> Unit,
    onWebViewLinkClicked: (String) -> Unit,
    onPageLoaded: (() -> Unit)? = null,
    onPageStarted: (() -> Unit)? = null
) {
    // Keyed on the isInitialState flag, onInit runs on first composition and again whenever that
    // flag changes value.
    LaunchedEffect(state.isInitialState) {
        onInit()
    }
    Scaffold(
        topBar = {
            legalScreenTopBar()
        },
        content = {
            when {
                // While the dialog flag is set, the WebView is left out of composition; the
                // dialog's action calls retryLoading.
                state.showMissingInternetConnectionDialog ->
                    NoInternetDialog { retryLoading() }
                else -> {
                    // A non-null message is shown as a short toast before the WebView.
                    state.updatedSettingsMessage?.let { Toast(it, Toast.LENGTH_SHORT) }

                    WebViewComposable(
                        url = state.url,
                        false,
                        client = LegalWebViewClient(
                            onWebViewLinkClicked = onWebViewLinkClicked,
                            onPageLoaded = onPageLoaded,
                            onPageStarted = onPageStarted
                        )
                    )
                }
            }
        }
    )
}

/**
 * Composable so it can read the current Android context from composition.
 */
@Composable
private fun Toast(message: String, length: Int) {
    Toast.makeText(LocalContext.current, message, length).show()
}
