/*
 * Shows article text inside a View hierarchy by drawing it with Compose. Each property is kept in
 * Compose state, so setting it from View code makes Content redraw with the new value. Content
 * shows the title, description and label above a footer, all inside one clickable column.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.uikit.molecules.TopNewsItemBottomViewV2
import de.caldetix.yana.uikit.theme.UpdayTheme

class TopNewsVideoContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var title: String by mutableStateOf("")
    var description: String by mutableStateOf("")
    var label: PriorityLabelUseCase.Label by mutableStateOf(PriorityLabelUseCase.Label())

    var footerTitle: String? by mutableStateOf(null)
    var footerSubtitle: String? by mutableStateOf(null)

    /**
     * Starts as a no-op. Because it is held in state, assigning a new lambda makes the click
     * modifier use it.
     */
    var onClick: () -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        UpdayTheme {
            // The clickable modifier covers the whole column, so taps on the footer also call
            // onClick.
            Column(modifier = Modifier.clickable { onClick() }) {
                ArticleBaseContent(title, description, label)
                // Null footer values become empty strings. The other three arguments are fixed.
                TopNewsItemBottomViewV2(footerTitle.orEmpty(), footerSubtitle.orEmpty(), "", null, null)
            }
        }
    }
}
