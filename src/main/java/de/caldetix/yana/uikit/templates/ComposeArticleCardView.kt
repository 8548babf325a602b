/*
 * Draws an article card with Compose inside a classic Android view, so XML layouts or View code
 * can host it. Callers set the public properties, and most of them are backed by mutableStateOf,
 * so assigning one makes Content recompose with the new value. Content stacks an image with its
 * credit text, the title and description block, a spacer and an optional footer inside one
 * rounded, clickable card. dispose does nothing.
 */
package de.caldetix.yana.uikit.templates

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp

import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.uikit.model.ArticleCardFooterState
import de.caldetix.yana.uikit.molecules.ArticleCardBottomView
import de.caldetix.yana.uikit.organisms.ArticleBaseContent
import de.caldetix.yana.uikit.organisms.ImageLabel
import de.caldetix.yana.uikit.theme.UpdayTheme
import de.caldetix.yana.uikit.theme.background

/**
 * ArticleCard template.
 */
class ComposeArticleCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attr, defStyle), IDisposable {

    /**
     * Get or set article's image url.
     */
    var imageUrl: String? = null

    /**
     * Get or set article's title.
     */
    var title: String by mutableStateOf("")

    /**
     * Get or set article's description.
     */
    var description: String by mutableStateOf("")

    /**
     * Get or set article's description maximum number lines.
     */
    var descriptionMaxLines: Int = Int.MAX_VALUE

    /**
     * Get or set article footer state.
     */
    var footerState: ArticleCardFooterState? by mutableStateOf(null)

    /**
     * Get or set article's label.
     */
    var label: PriorityLabelUseCase.Label by mutableStateOf(PriorityLabelUseCase.Label())

    /**
     * Get or set a callback that will be called when someone taps article card view.
     */
    var onClick: (() -> Unit)? by mutableStateOf(null)

    /**
     * Photo credits.
     */
    var photoCredits: String by mutableStateOf("")

    /**
     * Show trending label.
     */
    var showTrending: Boolean by mutableStateOf(false)

    /**
     * Whether the article is licensed.
     */
    var isLicensed: Boolean by mutableStateOf(false)

    /**
     * Reruns whenever a state-backed property read here changes. imageUrl and descriptionMaxLines
     * are plain fields, so a new value for either shows only once another state change or a fresh
     * composition reruns this function.
     */
    @Composable
    override fun Content() {
        // Everything inside this theme block resolves UpdayTheme.colors, including the card
        // background used below.
        UpdayTheme {
            // The padding comes before clickable, so the 12dp side margins are not tappable.
            // onClick is read only when a tap happens, so a null callback makes taps do nothing,
            // and a newly assigned callback applies to the next tap.
            Card(
                    modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .clickable { onClick?.invoke() },
                    shape = RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp,
                            bottomEnd = 12.dp,
                            bottomStart = 12.dp
                    ),
                    backgroundColor = UpdayTheme.colors.background,
                    elevation = 0.dp
            ) {
                Column {
                    ImageLabel(
                            imageUrl = imageUrl,
                            label = photoCredits
                    )
                    ArticleBaseContent(
                            title = title,
                            description = description,
                            label = label,
                            showTrending = showTrending,
                            descriptionMaxLines = descriptionMaxLines
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The footer is drawn only when footerState is non-null; when it is null, the
                    // 8dp spacer becomes the card's last child.
                    footerState?.let { footer ->
                        ArticleCardBottomView(
                                state = footer
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds nothing to release and only satisfies IDisposable.
     */
    override fun dispose() = Unit
}
