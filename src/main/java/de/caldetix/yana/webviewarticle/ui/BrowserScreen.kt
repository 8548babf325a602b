/*
 * Shows a web article inside a Compose screen. BrowserScreen collects ArticleWebViewModel states,
 * asks the model to initialise itself with the given article and url, and then shows either a
 * no-internet dialog with a retry action or a scaffold with a share action and a WebView. The
 * WebView is built once while it stays in the composition, and it reports page start and finish
 * back to the model. It loads state.actualUrl whenever that value changes. Back presses step
 * through the WebView history before finishing the Activity. Lifecycle resume and pause events are
 * passed on to the WebView, and the WebView is destroyed when it leaves the composition.
 */
package de.caldetix.yana.webviewarticle.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.ads.MobileAds
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.uikit.molecules.IconActionMenu
import de.caldetix.yana.uikit.molecules.NoInternetDialog
import de.caldetix.yana.uikit.molecules.UpdayTopAppBar
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.webviewarticle.R
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewModel
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewState

/**
 * Builds one back callback that is enabled from the start. The callback is re-registered only when
 * the dispatcher changes, and it always runs the latest onBackPressed lambda.
 */
@Composable
private fun BackPressHandler(
    backPressedDispatcher: OnBackPressedDispatcher? =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPressed: () -> Unit
) {
    // Without this, the remembered callback would keep calling the lambda captured at the first
    // composition, along with that composition's stale webView and closeScreen.
    val currentOnBackPressed by rememberUpdatedState(newValue = onBackPressed)

    // Remember in Composition a back callback that calls the `onBackPressed` lambda
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed()
            }
        }
    }
    // Register the callback with the dispatcher and remove it when leaving the composition
    DisposableEffect(key1 = backPressedDispatcher) {
        backPressedDispatcher?.addCallback(backCallback)

        onDispose {
            backCallback.remove()
        }
    }
}

/**
 * Creates the WebView only at the first composition. Any later viewModel argument is ignored, so
 * the page callbacks stay bound to the first model. Wide viewport with overview mode fits the page
 * to the screen width. Pinch zoom works without on-screen controls. JavaScript, DOM storage and
 * cookies, including third-party cookies, are enabled.
 */
@Composable
fun rememberWebViewState(viewModel: ArticleWebViewModel): WebView {
    val context = LocalContext.current
    val webView = remember {
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            webChromeClient = ArticleWebChromeClient()
            webViewClient = ArticleWebViewClient(viewModel::onPageStarted, viewModel::onPageFinished)
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // The third-party cookie setting applies to a single WebView, so it needs this
            // instance.
            cookieManager.setAcceptThirdPartyCookies(this, true)
            MobileAds.registerWebView(this)
        }
    }
    return webView
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun BrowserScreen(
    article: BrowsableArticle?,
    url: String?,
    viewModelFactory: ViewModelProvider.Factory,
    model: ArticleWebViewModel = viewModel(factory = viewModelFactory)
) {
    // The empty ArticleWebViewState() is shown until the model emits its first state.
    val state by model.states.collectAsState(ArticleWebViewState())
    val context = LocalContext.current
    // Does nothing if the composition context is not an Activity.
    val closeScreen = { if (context is Activity) context.finish() }

    // Keyed on model, so this runs once per model instance. The null check skips init when the
    // state already holds a url or article, for example when a retained model is reused.
    LaunchedEffect(model) {
        if (state.actualUrl == null && state.browsableArticle == null) model.init(article, url)
    }

    UpdayTheme {
        if (state.noInternet) {
            // Keyed on model, so the dialog receives the same retry lambda across recompositions.
            val retryFun = remember(model) { { model.checkConnection() } }
            NoInternetDialog(retryFun)
        } else {
            // Share passes three values to the model: the article, the url it was opened with, and
            // the url the browser currently shows.
            Scaffold(
                topBar = {
                    UpdayTopAppBar(
                        title = state.browsableArticle?.title.orEmpty(),
                        actions = { Actions(onShare = { model.onShare(state.browsableArticle, state.actualUrl, state.currentBrowserUrl) }) }
                    )
                },
                content = {
                    WebViewComposable(model, state, closeScreen)
                }
            )
        }
    }
}

@Composable
private fun Actions(onShare: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        IconActionMenu(
            iconResId = R.drawable.ic_share,
            modifier =
                Modifier.semantics {
                    shareActionSemantics()
                },
            onClick = onShare
        )
    }
}

/**
 * Adds an observer for the current lifecycle owner. The observer is removed when this leaves the
 * composition or when the owner changes.
 */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> onEvent(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
private fun WebViewComposable(model: ArticleWebViewModel, state: ArticleWebViewState, closeScreen: () -> Unit) {
    // AndroidView's factory returns this remembered instance instead of building a new view.
    val webView = rememberWebViewState(viewModel = model)
    BackPressHandler(onBackPressed = {
        if (webView.canGoBack()) webView.goBack() else closeScreen()
    })

    AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())

    // A load happens only when actualUrl changes to a non-null value. Recompositions with the same
    // url do not reload the page.
    LaunchedEffect(state.actualUrl) {
        state.actualUrl?.let { webView.loadUrl(it) }
    }

    // With a constant key, this destroys the WebView only when WebViewComposable leaves the
    // composition. For example, when noInternet becomes true, the dialog branch replaces it. When
    // the scaffold returns, a new WebView is created and reloads actualUrl.
    DisposableEffect(true) {
        onDispose {
            webView.destroy()
        }
    }

    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> webView.onResume()
            Lifecycle.Event.ON_PAUSE -> webView.onPause()
            else -> Unit
        }
    }
}
