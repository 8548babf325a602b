/*
 * Shows an alert telling the user there is no connection, with a retry button and a dismiss
 * button. Retry only invokes the caller's onRetry, and the dialog stays on screen as long as the
 * caller keeps composing it. Dismissing, either by the button or by a dismiss request, finishes
 * the hosting screen.
 */
package de.caldetix.yana.uikit.molecules

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.caldetix.yana.uikit.R

@Composable
fun NoInternetDialog(
    onRetry: () -> Unit
) {
    val context = LocalContext.current
    // Finishes the screen only when the composition's context is itself an Activity; for any other
    // context, such as a wrapper, closing does nothing.
    val closeScreen = {
        if (context is Activity) {
            context.finish()
        }
    }
    AlertDialog(
        onDismissRequest = { closeScreen() },
        confirmButton = {
            TextButton(
                onClick = {
                    onRetry()
                },
            ) {
                Text(
                    text = stringResource(id = R.string.no_internet_dialog_retry_button),
                )
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        dismissButton = {
            TextButton(
                onClick = { closeScreen() }
            ) {
                Text(
                    text = stringResource(id = R.string.no_internet_dialog_dismiss_button),
                )
            }
        },
        text = {
            Text(
                text = stringResource(id = R.string.no_internet_dialog_message),
            )
        }
    )
}
