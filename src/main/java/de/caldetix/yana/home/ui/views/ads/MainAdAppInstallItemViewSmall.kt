/*
 * Small app-install ad item: it only fixes the model type and passes the small layout resource to
 * the shared base view.
 */
package de.caldetix.yana.home.ui.views.ads

import android.annotation.SuppressLint
import android.content.Context

import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.viewmodel.MainAdAppInstallItemSmallViewModel

@SuppressLint("ViewConstructor")
class MainAdAppInstallItemViewSmall(context: Context)
    : MainAdAppInstallItemView<MainAdAppInstallItemSmallViewModel>(context, R.layout.main_app_install_advert_item_view_small)
