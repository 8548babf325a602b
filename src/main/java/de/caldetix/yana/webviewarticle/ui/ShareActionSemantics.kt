package de.caldetix.yana.webviewarticle.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Marks the browser's share action as a button named "share" for accessibility services.
 */
internal fun SemanticsPropertyReceiver.shareActionSemantics() {
    role = Role.Button
    contentDescription = "share"
}
