/*
 * Medium app-install ad item: it only fixes the model type and passes the medium layout resource
 * to the shared base view.
 */
package de.caldetix.yana.home.ui.views.ads

import android.annotation.SuppressLint
import android.content.Context

import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.viewmodel.MainAdAppInstallItemMediumViewModel

@SuppressLint("ViewConstructor")
class MainAdAppInstallItemViewMedium(context: Context)
    : MainAdAppInstallItemView<MainAdAppInstallItemMediumViewModel>(context, R.layout.main_app_install_advert_item_view_medium)
