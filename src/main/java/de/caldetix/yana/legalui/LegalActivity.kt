/*
 * Hosts the legal screen in Compose, wiring the view model's state stream into LegalScreen and
 * routing its callbacks back to the model. The injected factory builds the LegalViewModel, then
 * the status bar is styled to match the dark or light mode.
 */
package de.caldetix.yana.legalui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import dagger.android.AndroidInjection

import de.caldetix.yana.legal.mvi.LegalState
import de.caldetix.yana.legal.mvi.LegalViewModel
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.isDarkMode
import de.caldetix.yana.ui.base.lightStatusBar
import de.caldetix.yana.uikit.theme.UpdayTheme

import javax.inject.Inject

class LegalActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first so viewModelFactory is filled before setContent's composition
        // reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            // The view model is held by the activity's ViewModelStore, so recomposition reuses the
            // same instance instead of creating a new one.
            val model = viewModel<LegalViewModel>(factory = viewModelFactory)
            // A default LegalState is shown until the states stream emits its first value.
            val viewState by model.states.collectAsState(initial = LegalState())
            UpdayTheme {
                LegalScreen(
                    state = viewState,
                    retryLoading = { model.onRetryLoading() },
                    onInit = { model.init() },
                    onWebViewLinkClicked = { model.onUrlClicked(it) }
                )
            }
        }
        if (isDarkMode()) darkStatusBar(R.color.black) else lightStatusBar(R.color.white)
    }
}
