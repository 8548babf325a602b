/*
 * Hosts a Compose article footer inside a classic View hierarchy. Callers set the observable
 * properties, and Content wraps ArticleCardBottomView in UpdayTheme, building a fresh
 * ArticleCardFooterState from the current title, subtitle and click handlers on each composition.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import de.caldetix.yana.uikit.model.ArticleCardFooterState
import de.caldetix.yana.uikit.theme.UpdayTheme

class MyNewsItemBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by snapshot state, so assigning title or subtitle after the view is attached
     * recomposes Content with the new text; both start as empty strings.
     */
    var title by mutableStateOf("")
    var subtitle by mutableStateOf("")
    var likes: MutableState<String?> = mutableStateOf(null)
    var shares: MutableState<String?> = mutableStateOf(null)
    var isUpVoteSelected: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Handlers are held in state so a newly assigned lambda reaches the footer on the next
     * composition; a null handler is passed through unchanged.
     */
    private var onUpVoteClick: (() -> Unit)? by mutableStateOf(null)
    var onShareClick: (() -> Unit)? by mutableStateOf(null)
    var onMoreClick: (() -> Unit)? by mutableStateOf(null)
    private var onClickPublisher: (() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        UpdayTheme {
            ArticleCardBottomView(footerState())
        }
    }

    // Counts and vote selection are not shown in this footer
    private fun footerState() =
        ArticleCardFooterState(
            title = title,
            subtitle = subtitle,
            likes = null,
            shares = null,
            isUpVoteSelected = false,
            onUpVoteClick = onUpVoteClick,
            onShareClick = onShareClick,
            onMoreClick = onMoreClick,
            onPublisherClick = onClickPublisher
        )
}
