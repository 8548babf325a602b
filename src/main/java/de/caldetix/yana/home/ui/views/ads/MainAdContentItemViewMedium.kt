/*
 * Medium native ad row: the base item view with the medium layout, typed to
 * MainAdContentItemMediumViewModel. All binding and disposal come from MainAdContentItemView.
 */
package de.caldetix.yana.home.ui.views.ads

import android.annotation.SuppressLint
import android.content.Context

import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemMediumViewModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

@SuppressLint("ViewConstructor")
class MainAdContentItemViewMedium(
    context: Context,
    schedulers: ISchedulers
) : MainAdContentItemView<MainAdContentItemMediumViewModel>(
        context,
        R.layout.main_content_advert_item_view_medium,
        schedulers
)
