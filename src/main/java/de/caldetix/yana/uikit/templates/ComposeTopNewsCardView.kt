/*
 * Hosts the top-news card composable inside a classic Android View, so view-based code can set
 * card content and click handlers through plain properties. Most properties are Compose snapshot
 * state, so assigning them after the view is attached makes Content recompose with the new values.
 * Content wraps the card in UpdayTheme, so the card gets the app's extended and Material colors.
 */
package de.caldetix.yana.uikit.templates

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.uikit.molecules.TopNewsCard
import de.caldetix.yana.uikit.theme.UpdayTheme

class ComposeTopNewsCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), IDisposable {

    /**
     * Plain field rather than snapshot state, so assigning it alone does not schedule a
     * recomposition; Content picks the new value up the next time it runs.
     */
    var imageUrl: String? = null

    /**
     * Backed by mutableStateOf, so reading it inside Content subscribes the composition and each
     * assignment triggers a recomposition.
     */
    var title by mutableStateOf("")

    var description by mutableStateOf("")

    var label by mutableStateOf(PriorityLabelUseCase.Label())

    var footerTitle by mutableStateOf("")

    var footerSubtitle by mutableStateOf("")

    var photoCredits by mutableStateOf("")

    var shareCount by mutableStateOf<String?>(null)

    var onClick by mutableStateOf<(() -> Unit)?>(null)

    var onShareClick by mutableStateOf<(() -> Unit)?>(null)

    var onMoreClick by mutableStateOf<(() -> Unit)?>(null)

    private var showCredits by mutableStateOf(false)

    /**
     * AbstractComposeView invokes this once the view is attached; every property read here is
     * re-read on each recomposition.
     */
    @Composable
    override fun Content() {
        UpdayTheme {
            TopNewsCard(
                imageUrl = imageUrl,
                photoCredits = photoCredits,
                title = title,
                description = description,
                label = label,
                footerSubtitle = footerSubtitle,
                footerTitle = footerTitle,
                shareCount = shareCount,
                onShareClick = onShareClick,
                onMoreClick = onMoreClick,
                onClick = onClick
            )
        }
    }

    override fun dispose() {
        showCredits = false
    }
}
