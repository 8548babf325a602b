/*
 * An ad item that holds a ready-made Android View instead of a native ad.
 */
package de.caldetix.yana.home.mvi.viewmodel

import android.view.View

data class MainAdDisplayViewModel(
    val ad: View,
    override val positionId: Long,
    override val order: Int
) : MainAdItemViewModel()
