/*
 * Renders a licensed article screen in Compose from an Rx stream of ArticleLicensedState, and
 * routes user actions back to the caller through callbacks. ArticleLicensedScreen picks a top bar
 * and a body from the body state: success, error or loading. On success, ArticleLicensed lays out
 * the title, time, image, credits, HTML paragraphs, display ads, tags and an Outbrain widget
 * inside a classic ScrollView that hosts a ComposeView. That ScrollView is handed to the Outbrain
 * widget as its parent view group. Ad views are Android views moved into Compose containers, and
 * each ad reports one impression once an edge of its bounds falls inside the host view's visible
 * rectangle.
 */
package de.caldetix.yana.article.licensed.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ireward.htmlcompose.HtmlText
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import com.valentinilk.shimmer.shimmer
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedBodyState
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState
import de.caldetix.yana.article.licensed.mvi.viewmodels.AdViewModel
import de.caldetix.yana.article.licensed.mvi.viewmodels.ArticleLicensedViewModel
import de.caldetix.yana.article.licensed.ui.R
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.BodyElement
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.uikit.molecules.ChipGroup
import de.caldetix.yana.uikit.molecules.ComposeChip
import de.caldetix.yana.uikit.molecules.IconActionMenu
import de.caldetix.yana.uikit.organisms.ComposeErrorView
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.util.ImagesAspectRatio
import de.caldetix.yana.uikit.util.timeAgo
import de.caldetix.yana.viewmodel.OutbrainViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

/**
 * Entry point of the screen: the state stream drives every branch, and each callback receives the
 * domain Article or ad model rather than the screen's view model.
 */
@Composable
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
fun ArticleLicensedScreen(
    viewModel: Observable<ArticleLicensedState>,
    onTag: (String, Article) -> Unit,
    onRil: (Article) -> Unit,
    onShare: (Article) -> Unit,
    onRetry: () -> Unit,
    onAdClick: (IAdvertisementViewModel) -> Unit,
    onAdImpression: (IAdvertisementViewModel) -> Unit,
    onLinkClick: (url: String) -> Unit,
) {
    // Until the stream emits, a default ArticleLicensedState is shown, so the first frame takes
    // the loading branches of both the top bar and the content.
    val state by viewModel.subscribeAsState(ArticleLicensedState())
    val articleState = state.article
    UpdayTheme {
        Scaffold(
            topBar = {
                if (articleState is ArticleLicensedBodyState.Success) {
                    val article = articleState.model
                    // The bar's own height: the logo's box fills the row's height, which would otherwise be the screen's.
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.height(56.dp)) {
                        // Weight 1 lets the logo take all width left over after the action icons.
                        Box(modifier = Modifier.weight(1f)) {
                            PublisherLogo(article.logoUrl, article.publisherUrl, onLinkClick)
                        }
                        // Within with(articleState.model) below, and here through article, the
                        // callbacks receive the wrapped article, so callers never see the view
                        // model.
                        Actions(
                            article.isRil,
                            { onRil(article.article) },
                            { onShare(article.article) },
                        )
                    }
                } else {
                    // Any non-success state, including Error, shows the shimmer placeholder in the
                    // bar.
                    LoadingActions()
                }
            },
            content = {
                when (articleState) {
                    is ArticleLicensedBodyState.Success -> with(articleState.model) {
                        // Ads and the Outbrain model come from the outer state, not from the
                        // article model; both are read on each recomposition.
                        ArticleLicensed(
                            title,
                            credits,
                            publishTime,
                            imageUrl,
                            bodyElements,
                            tags,
                            state.ads,
                            state.outbrain,
                            publisherUrl,
                            { onTag(it, article) },
                            onAdClick,
                            onAdImpression,
                            onLinkClick
                        )
                    }
                    is ArticleLicensedBodyState.Error -> ComposeErrorView(articleState.errorType, onRetry)
                    else -> Loading()
                }
            },
        )
    }
}

/**
 * Shows one display ad whose Android view is owned by the ad model, forwards its click stream, and
 * reports a single impression through onSingleImpression.
 */
@Composable
private fun ComposeDisplayAd(
    ad: AdViewModel,
    onClick: (IAdvertisementViewModel) -> Unit,
    onImpression: (IAdvertisementViewModel) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Keyed on ad, so the click subscription is disposed and rebuilt when a different ad arrives
    // or this composable leaves composition.
    DisposableEffect(ad) {
        val disposables = CompositeDisposable()
        disposables += ad.ad.clickedStream().subscribe { onClick(ad) }
        onDispose {
            disposables.dispose()
        }
    }

    // The impression key is the ad's view, so the one-shot flag resets only when a different view
    // object is shown here.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onSingleImpression(key = ad.ad.view, onVisible = { onImpression(ad) })
    ) {
        AndroidView(
            factory = { context: Context -> FrameLayout(context) },
            modifier = modifier.align(Alignment.TopCenter),
            update = {
                // The ad view is shared, so move it into this container if it is attached elsewhere
                val parent = ad.ad.view.parent
                if (parent is ViewGroup) {
                    // The index check keeps update from removing and re-adding the view when it
                    // already sits in this FrameLayout.
                    if (it.indexOfChild(ad.ad.view) == -1) {
                        parent.removeView(ad.ad.view)
                        it.addView(ad.ad.view)
                    }
                } else {
                    // A view with no parent is added directly; addView cannot take a view that
                    // still has a parent, which is why the branch above detaches it first.
                    it.addView(ad.ad.view)
                }
            }
        )
    }
}

/**
 * Share comes first and read-it-later second, both right-aligned in the bar.
 */
@Composable
internal fun Actions(
    isRil: Boolean,
    onRil: () -> Unit,
    onShare: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.End,
        modifier = Modifier
    ) {
        IconActionMenu(onClick = onShare, iconResId = R.drawable.ic_share)
        val iconResId =
            if (isRil) R.drawable.ic_ril_checked else R.drawable.ic_ril
        // A checked icon gets a null color, so only the unchecked icon is tinted with the
        // medium-emphasis color.
        val rilColor =
            if (isRil) null else UpdayTheme.colors.onSurfaceMediumEmphasis
        IconActionMenu(onClick = onRil, iconResId = iconResId, color = rilColor)
    }
}

/**
 * Lays out the article body in a fixed order: title, time, image, credits, body elements, tags,
 * then the Outbrain widget.
 */
@Composable
internal fun ArticleLicensed(
    title: String,
    credits: String,
    publishTime: Date?,
    imageUrl: String,
    bodyElements: List<BodyElement>,
    tags: List<String>,
    ads: List<AdViewModel>,
    outbrain: OutbrainViewModel?,
    publisherUrl: String,
    onTag: (String) -> Unit,
    onAdClick: (IAdvertisementViewModel) -> Unit,
    onAdImpression: (IAdvertisementViewModel) -> Unit,
    onLinkClick: (url: String) -> Unit
) {
    // The lambda's ViewGroup is the enclosing ScrollView, which the Outbrain widget later uses as
    // its parent.
    AndroidViewScroll { viewGroup: ViewGroup ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            Title(title = title)
            Spacer(modifier = Modifier.height(8.dp))
            PublishTime(publishTime = publishTime)
            Spacer(modifier = Modifier.height(16.dp))
            ArticleImage(imageUrl = imageUrl)
            Spacer(modifier = Modifier.height(8.dp))
            Credits(credits = credits)
            Spacer(modifier = Modifier.height(24.dp))
            // The element index, not a count of ads, selects the ad: for [Text, Text, Ad] the ad
            // slot at index 2 shows the first ad whose position is 2. If no ad matches, nothing
            // and no spacer is drawn. Element types other than Text and Ad are skipped.
            bodyElements.forEachIndexed { index, element ->
                when (element) {
                    is BodyElement.Text -> {
                        Paragraph(element.content, onLinkClick)
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    BodyElement.Ad -> {
                        ads.firstOrNull { it.position == index }?.let {
                            ComposeDisplayAd(it, onAdClick, onAdImpression)
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                    else -> {
                    }
                }
            }
            // The three checks share one condition, so header, spacer and chips appear together or
            // not at all.
            if (tags.isNotEmpty()) {
                TagsHeader()
            }
            if (tags.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (tags.isNotEmpty()) {
                ChipGroup(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    content = {
                        tags.forEach {
                            ComposeChip(
                                onClick = { onTag(it) },
                                text = it,
                                modifier = Modifier.padding(4.dp),
                            )
                        }
                    },
                )
            }

            // A null Outbrain model renders nothing after the tags.
            outbrain?.let { Outbrain(viewGroup, outbrain, publisherUrl) }

        }
    }
}

/**
 * Wraps Compose content in a classic ScrollView so that Android views inside it, such as the
 * Outbrain widget, get a real scrolling parent.
 */
@Composable
private fun AndroidViewScroll(
    content: @Composable (ViewGroup) -> Unit,
) {
    AndroidView(
        factory = { context: Context ->
            ScrollView(context).apply scroll@{
                addView(
                    ComposeView(context).apply {
                        setContent {
                            content(this@scroll)
                        }
                    }
                )
            }
        }
    )
}

/**
 * Builds the Outbrain widget for the publisher page and embeds it at full width with 12dp side
 * padding.
 */
@Composable
private fun Outbrain(
    viewGroup: ViewGroup,
    outbrain: OutbrainViewModel,
    publisherUrl: String
) {
    // Dark mode follows the system theme when the widget is first built, and the edition becomes
    // the widget language.
    val webViewWidget = rememberSFWebViewState(
        viewGroup = viewGroup,
        url = publisherUrl,
        widgetId = outbrain.widgetId,
        installationKey = outbrain.installationKey,
        isDarkMode = isSystemInDarkTheme(),
        language = outbrain.edition
    )

    UpdayOBNativeWebViewWrapper(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        webViewWidget = webViewWidget
    )
}

/**
 * Creates the SFWebViewWidget inside the given view group. The remember call has no keys, so later
 * changes to url, widget id, key, language or theme do not rebuild it at this call site.
 */
@Composable
fun rememberSFWebViewState(
    viewGroup: ViewGroup,
    url: String,
    widgetId: String,
    installationKey: String,
    debugFlags: Int = 0,
    listener: SFWebViewClickListener? = null,
    isDarkMode: Boolean = false,
    language: String
): SFWebViewWidget {
    return remember {
        // Both values are set on the SFWebViewWidget class rather than on an instance, and they
        // are assigned before the constructor runs.
        SFWebViewWidget.usingPortalUrl = true
        SFWebViewWidget.lang = language
        SFWebViewWidget(
            viewGroup,
            url,
            widgetId,
            debugFlags,
            installationKey,
            listener,
            isDarkMode
        ).apply {
                // Full width with content height, so the widget grows downward inside the
                // scrolling column.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }
}

/**
 * The factory returns the already built widget instead of creating a view, so the same instance
 * keeps its state across recompositions.
 */
@Suppress("FunctionNaming")
@Composable
fun UpdayOBNativeWebViewWrapper(modifier: Modifier, webViewWidget: SFWebViewWidget) {
    AndroidView(
        factory = { webViewWidget },
        modifier = modifier.fillMaxWidth(),
    )
}

/**
 * Renders one HTML paragraph; link spans are underlined in the theme's custom color, and clicks
 * pass the URL to onLinkClick.
 */
@Composable
private fun Paragraph(paragraph: String, onLinkClick: (url: String) -> Unit) {
    HtmlText(
        text = paragraph,
        style = UpdayTheme.typography.subtitle1.copy(color = UpdayTheme.colors.onSurfaceHighEmphasis),
        modifier = Modifier.padding(horizontal = 16.dp),
        URLSpanStyle = SpanStyle(
            color = UpdayTheme.colors.custom,
            textDecoration = TextDecoration.Underline
        ),
        linkClicked = onLinkClick,
    )
}

@Composable
private fun TagsHeader() {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(id = R.string.explore_related_topics),
        color = UpdayTheme.colors.onSurfaceHighEmphasis,
        style = UpdayTheme.typography.h4
    )
}

/**
 * Shows nothing when credits are empty or whitespace only; otherwise it draws a fixed label
 * followed by the credits.
 */
@Composable
private fun Credits(credits: String) {
    if (credits.isNotBlank()) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Credits: ",
                color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                style = UpdayTheme.typography.body2
            )
            Text(
                text = credits,
                color = UpdayTheme.colors.onSurfaceMediumEmphasis,
                style = UpdayTheme.typography.body2
            )
        }
    }
}

/**
 * Full-screen shimmer placeholder, centered, used while the article body is not yet loaded.
 */
@Composable
internal fun Loading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_lsr_loading),
            contentDescription = null,
            modifier = Modifier.shimmer(),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Shimmer placeholder for the top bar, shown instead of the logo and actions until success.
 */
@Composable
internal fun LoadingActions() {
    Row(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_lsr_loading_toolbar),
            contentDescription = null,
            modifier = Modifier.shimmer()
        )
    }
}

/**
 * Loads the header image with Coil, cropped to a 16:9 box with 8dp rounded corners.
 */
@Composable
private fun ArticleImage(imageUrl: String) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .aspectRatio(ImagesAspectRatio.IMAGE_ASPECT_RATIO_16_9.ratio)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun PublishTime(publishTime: Date?) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_clock),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
            colorFilter = ColorFilter.tint(UpdayTheme.colors.onSurfaceMediumEmphasis),
            contentDescription = null,
        )

        // A null publish time yields empty text, while the clock icon is still drawn.
        Text(
            text = publishTime?.timeAgo ?: "",
            color = UpdayTheme.colors.onSurfaceMediumEmphasis,
            style = UpdayTheme.typography.body2
        )
    }
}

@Composable
private fun Title(title: String) {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = title,
        color = UpdayTheme.colors.onSurfaceHighEmphasis,
        style = UpdayTheme.typography.h5
    )
}

/**
 * Fires onVisible at most once per key, and only after a layout pass finds the element visible.
 * The flag blocks further checks after the first hit.
 */
private fun Modifier.onSingleImpression(
    key: Any,
    onVisible: (Boolean) -> Unit,
) = composed {
    val view = LocalView.current
    // Keyed on key, so a new key starts with the flag cleared and can report again.
    var alreadySent by remember(key) { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(false) }

    // The callback runs from this effect when isVisible flips to true, not from inside the layout
    // callback itself.
    DisposableEffect(key, isVisible) {
        if (isVisible) {
            onVisible(true)
        }

        onDispose {}
    }

    // Runs after every layout pass that changes position, including scrolls, until a visible hit
    // sets the flag.
    onGloballyPositioned {
        if (!alreadySent) {
            val rect = Rect()
            // getGlobalVisibleRect fills rect with the part of the host view that is visible on
            // screen.
            view.getGlobalVisibleRect(rect)
            // Comparisons are strict: with a visible range of 0 to 1000, bounds 900 to 1200 count
            // because the top edge lies inside, while bounds -100 to 1200 do not count because
            // neither edge lies inside.
            if (checkVisibility(rect, it.boundsInRoot())) {
                alreadySent = true
                isVisible = true
            }
        }
    }
}

// True when the top or the bottom edge of the bounds lies inside the visible rect
internal fun checkVisibility(rect: Rect, bounds: androidx.compose.ui.geometry.Rect) =
    rect.top < bounds.top && rect.bottom > bounds.top || rect.top < bounds.bottom && rect.bottom > bounds.bottom

/**
 * The whole bar area is clickable and opens publisherUrl, not the logo URL. ContentScale.Inside
 * scales a large logo down and never scales a small one up.
 */
@Composable
internal fun PublisherLogo(
    publisherLogoUrl: String,
    publisherUrl: String,
    onLogoClick: (url: String) -> Unit
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .clickable { onLogoClick(publisherUrl) }) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(publisherLogoUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            contentScale = ContentScale.Inside
        )
    }

}

/**
 * The getter is composable because isSystemInDarkTheme can only be read in composition, so it
 * switches between the dark and light logo when the system theme changes.
 */
val ArticleLicensedViewModel.logoUrl: String
    @Composable get() {
        return if (isSystemInDarkTheme()) {
            publisherDarkLogoUrl
        } else {
            publisherLogoUrl
        }
    }
