/*
 * Holds a composable lambda that draws the shared top app bar, titled with the legal settings
 * string.
 */
package de.caldetix.yana.legalui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.caldetix.yana.legal.R
import de.caldetix.yana.uikit.molecules.UpdayTopAppBar

internal val legalScreenTopBar: @Composable () -> Unit = {
    UpdayTopAppBar(
        title = stringResource(R.string.settings_legal)
    )
}
