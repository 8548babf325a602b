/*
 * Anchors a feature-discovery prompt on a view inside the currently selected page of a list
 * managed by a LinearLayoutManager. The selected position comes from the view-pager listener, and
 * the page view at that position is fetched and rejected while its core child animates. The target
 * id is then searched in that page and kept only if inside its parent's bounds. If any step fails,
 * the prompt's action is dismissed instead.
 */
package de.caldetix.yana.internal.interactors.featurediscovery

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor
import de.caldetix.yana.common.models.FeatureDiscoveryTargetModel
import de.caldetix.yana.common.providers.interfaces.IFeatureDiscoveryProvider
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener
import de.caldetix.yana.common.utils.kotlin.isAnimating
import de.caldetix.yana.common.utils.kotlin.isInParentBounds
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import timber.log.Timber

class HomeMyNewsFeatureDiscoveryInteractor @Inject constructor(
    private val layoutManager: IWrapper<LinearLayoutManager>,
    private val selectedPositionListener: IViewPagerSelectedPositionListener,
    private val featureDiscoveryProvider: IFeatureDiscoveryProvider
) : IViewFeatureDiscoveryInteractor {

    override fun showFeatureDiscovery(featureDiscoveryTargetModel: FeatureDiscoveryTargetModel) {
        // The lookup is None when the page is not laid out, is animating, lacks the target id, or
        // has the target outside its parent's bounds.
        findValidViewInViewPager(featureDiscoveryTargetModel.viewId)
            .ifSome {
                featureDiscoveryProvider.show(
                    it,
                    featureDiscoveryTargetModel.config,
                    featureDiscoveryTargetModel.action
                )
            }
            .ifNone {
                // Any of those None cases lands here, not only animation.
                Timber.e("Failed to show FeatureDiscovery as view is animating")
                featureDiscoveryTargetModel.action.dismiss()
            }
    }

    // Target view inside the selected page, skipped while the page animates or is out of bounds.
    private fun findValidViewInViewPager(id: Int): Option<View> =
        selectedPositionListener.selectedPosition.asObj()
            .map { layoutManager.provide().findViewByPosition(it) }
            .filter { it != null && !it.isDeepDiveAnimating() }
            .map { it!!.findViewById<View>(id) }
            .filter { it != null && it.isInParentBounds() }

    private fun View.isDeepDiveAnimating(): Boolean {
        // A page without an R.id.core view counts as not animating.
        val animating = this.findViewById<View>(R.id.core)?.isAnimating() ?: false
        Timber.d("isDeepDiveAnimating = $animating")
        return animating
    }
}
