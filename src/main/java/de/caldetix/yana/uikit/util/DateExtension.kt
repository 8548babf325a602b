/*
 * Composable property that formats the time between this date and now, looking up string resources
 * through the current Compose context.
 */
package de.caldetix.yana.uikit.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import de.caldetix.yana.internal.util.TimeHelper
import java.util.Date

@get:Composable
val Date.timeAgo
    get() = LocalContext.current.let { context ->
        TimeHelper.getTimeDifference(
            this,
            Date(),
        ) { context.getString(it) }
    }
