/*
 * Renders the discover screen as a composable function object: a scaffold with the discover top
 * bar, whose body depends on the current details state. A success state shows the article content
 * with the read-it-later thumbnail effect, loading shows a shimmer placeholder, and an error shows
 * an error view wired to the retry callback. The click, vote, share, publisher and visibility
 * callbacks are passed unchanged to the success content; the class keeps no state beyond its
 * constructor values.
 */
package de.caldetix.yana.discover.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import de.caldetix.yana.discover.mvi.CardVisibilityInfo
import de.caldetix.yana.discover.mvi.DiscoverDetailsState
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.discover.mvi.DiscoverSection
import de.caldetix.yana.discover.mvi.DiscoverState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.uikit.molecules.DiscoverShimmerLayout
import de.caldetix.yana.uikit.organisms.ComposeErrorView
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.getSurface
import java.util.Date

/**
 * The scaffold for the discover screen.
 */
@Suppress("LongParameterList")
internal class DiscoverScreenScaffold(
    private val stateValue: State<DiscoverState>,
    private val fragment: Fragment,
    private val calculateTimeAgo: (Date) -> String,
    private val onclick: (DiscoverItemViewModel, Int) -> Unit,
    private val onHeaderFooterClick: (headerType: DiscoverSection, streamTitle: String, streamId: String) -> Unit,
    private val onRil: (DiscoverItemViewModel) -> Unit,
    private val onItemsAppeared: (List<CardVisibilityInfo>) -> Unit,
    private val onVote: (Article) -> Any,
    private val onShare: (DiscoverItemViewModel) -> Unit,
    private val onPublisher: (Article) -> Any,
    private val onRetry: () -> Unit
) : @Composable () -> Unit {

    /**
     * Reads stateValue.value inside composition, so Compose recomposes this scaffold whenever the
     * discover state changes.
     */
    @Composable
    override fun invoke() {

        // The background comes from the surface colour of the current theme palette.
        val bgColor = getSurface(UpdayTheme.colors)

        // The top bar appears in every state, including states that draw no body.
        Scaffold(topBar = { DiscoverTopBar() }, backgroundColor = bgColor) {

            // Success content also takes the outbrain part of the same state snapshot; details
            // subtypes matched by no branch leave the body empty under the top bar.
            when (val state = stateValue.value.details) {
                is DiscoverDetailsState.Success -> DiscoverContentWithRilThumbnailEffect(
                    fragment = fragment,
                    successState = state,
                    outbrainState = stateValue.value.outbrain,
                    calculateTimeAgo = calculateTimeAgo,
                    onclick = onclick,
                    onHeaderFooterClick = onHeaderFooterClick,
                    onRil = onRil,
                    onItemsAppeared = onItemsAppeared,
                    onVote = onVote,
                    onShare = onShare,
                    onPublisher = onPublisher
                )

                is DiscoverDetailsState.Loading -> DiscoverShimmerLayout()
                is DiscoverDetailsState.Error ->
                    ComposeErrorView(state.errorType, onRetry)

                else -> { /* Do nothing */
                }
            }
        }
    }
}
