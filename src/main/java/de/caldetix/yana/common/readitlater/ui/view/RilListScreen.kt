/*
 * Renders the read-it-later list in Compose from an RxJava state stream. A remembered state holder
 * is filled by a subscription tied to the composition, and each new state recomposes the title row
 * and the lazy list. Button and item clicks go straight to the given callbacks.
 */
package de.caldetix.yana.common.readitlater.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.common.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterState
import de.caldetix.yana.readitlater.ui.R
import de.caldetix.yana.uikit.theme.UpdayTheme
import io.reactivex.Observable

/**
 * The saved articles: a title row with the edit or remove button that the state asks for, and the
 * list of [RilItemView]s. Until [states] emits, the empty default state is shown.
 */
@Composable
fun RilListScreen(
    states: Observable<ReadItLaterState>,
    clickOnItem: (ReadItLaterItem) -> Unit,
    longClickOnItem: (ReadItLaterItem) -> Unit,
    clickOnEnableEdit: () -> Unit,
    clickOnRemoveSelectedItems: () -> Unit,
) {
    // remember keeps the holder across recompositions, and writing its value from the subscription
    // schedules a recomposition.
    val state = remember { mutableStateOf(ReadItLaterState()) }
    // The effect is keyed on states: a different Observable disposes the old subscription and
    // subscribes again, and leaving the composition disposes it as well.
    DisposableEffect(states) {
        val disposable = states.subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    // Read once, so the title, the button and the list all use the same state.
    val current = state.value
    UpdayTheme {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title the row's leftover width, which pushes the button to
                // the end of the row.
                Text(
                    text = current.title,
                    modifier = Modifier.weight(1f),
                    color = UpdayTheme.colors.onSurfaceHighEmphasis,
                    style = UpdayTheme.typography.subtitle1
                )
                // With NONE, the title stands alone in the row.
                when (current.buttonVisibleState) {
                    ButtonVisibleState.EDIT -> TextButton(onClick = clickOnEnableEdit) {
                        Text(stringResource(R.string.settings_edit))
                    }
                    ButtonVisibleState.REMOVE -> TextButton(onClick = clickOnRemoveSelectedItems) {
                        Text(stringResource(R.string.settings_delete))
                    }
                    ButtonVisibleState.NONE -> Unit
                }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Keying by itemId lets Compose keep each row's state when items move or are
                // removed. LazyColumn throws if two items share an itemId.
                items(current.articles, key = { it.itemId }) { ril ->
                    RilItemView(ril = ril, onClick = clickOnItem, onLongClick = longClickOnItem)
                }
            }
        }
    }
}
