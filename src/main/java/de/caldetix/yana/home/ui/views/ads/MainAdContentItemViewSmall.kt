/*
 * Small native ad row: the base item view with the small layout, typed to
 * MainAdContentItemSmallViewModel. All binding and disposal come from MainAdContentItemView.
 */
package de.caldetix.yana.home.ui.views.ads

import android.annotation.SuppressLint
import android.content.Context

import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemSmallViewModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

@SuppressLint("ViewConstructor")
class MainAdContentItemViewSmall(
    context: Context,
    schedulers: ISchedulers
) : MainAdContentItemView<MainAdContentItemSmallViewModel>(
        context,
        R.layout.main_content_advert_item_view_small,
        schedulers
)
