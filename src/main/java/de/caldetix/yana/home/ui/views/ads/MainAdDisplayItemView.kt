/*
 * Hosts a ready-made PublisherAdView from the model as a list row. bind attaches that ad view,
 * centred and at full width, only when it has no parent. dispose removes every child, which
 * detaches the ad view so a later bind can attach it again.
 */
package de.caldetix.yana.home.ui.views.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.doubleclick.PublisherAdView

import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.viewmodel.MainAdDisplayViewModel
import de.caldetix.yana.home.ui.views.decorator.IBottomDivider
import de.caldetix.yana.recyclerview.IBindableView

@SuppressLint("ViewConstructor")
class MainAdDisplayItemView(context: Context) : FrameLayout(context),
    IBindableView<MainAdDisplayViewModel>, IBottomDivider {

    init {
        FrameLayout.inflate(context, R.layout.main_display_advert_item_view, this)
        layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(model: MainAdDisplayViewModel) {
        // The model's ad must be a PublisherAdView; the cast fails for anything else.
        val container = model.ad as PublisherAdView
        // A view can have only one parent, so an ad already attached anywhere is not added again.
        if (container.parent == null) {
            container.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT ).also {
                        it.gravity = Gravity.CENTER
                    }
            this.addView(container)
        }
    }

    override fun dispose() {
        this.removeAllViews()
    }
}
