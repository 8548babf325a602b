/*
 * Shows a display ad's own view inside a full-width list cell. bind first disposes, which removes
 * child views and the old click subscription. It then lets the base class subscribe and finally
 * attaches the ad view. onAttachedToWindow adds the view again whenever it is not currently a
 * child of this cell.
 */
package de.caldetix.yana.topnews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel

@SuppressLint("ViewConstructor")
class ComposeAdDisplayItemView(
    context: Context,
    schedulers: ISchedulers,
    dispatchIntention: (Any) -> Unit
) : AdItemView<AdDisplayItemViewModel>(
    context,
    schedulers,
    dispatchIntention
) {

    init {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: AdDisplayItemViewModel) {
        // super.bind also clears the disposables, but this dispose additionally removes the
        // previous ad's view before the new model is stored.
        dispose()
        super.bind(model)
        addAdToCard()
    }

    override fun dispose() {
        removeAllViews()
        super.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // indexOfChild returns -1 both for a non-child and for a null view. With no model or no ad
        // view, addAdToCard still runs; it only removes views and adds nothing.
        if (indexOfChild(model?.ad?.view) < 0) {
            addAdToCard()
        }
    }

    private fun addAdToCard() {
        removeAllViews()

        val mediaViewAd = model?.ad?.view
        if (mediaViewAd != null) {
            // Detach the ad view from a stale parent that is no longer on screen
            if (mediaViewAd.parent != null && !mediaViewAd.isAttachedToWindow) {
                val mediaViewAdParent: ViewGroup? = mediaViewAd.parent as? ViewGroup
                mediaViewAdParent?.removeView(
                    mediaViewAd
                )
            }
            // An ad view still inside an attached parent is left there, because addView throws for
            // a child that already has a parent.
            if (mediaViewAd.parent == null) {
                // The ad view fills the width, wraps its height and is centered inside this
                // FrameLayout.
                mediaViewAd.layoutParams = FrameLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
                addView(mediaViewAd)
                bringChildToFront(mediaViewAd)
            }
        }
    }
}
