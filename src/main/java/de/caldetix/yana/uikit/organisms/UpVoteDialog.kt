package de.caldetix.yana.uikit.organisms

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * A dialog whose OK button, like a dismiss request, calls onDismiss. The button's label is the
 * shared lambda in ComposableSingletons$UpVoteDialogKt.
 */
@Composable
fun UpVoteDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Button(onClick = onDismiss, content = `ComposableSingletons$UpVoteDialogKt`.`lambda-1`)
    }
}
