/*
 * Anchors a feature-discovery prompt on a view looked up by id in the wrapped activity, and
 * dismisses the prompt's action instead when no such view is found.
 */
package de.caldetix.yana.internal.interactors.featurediscovery

import android.app.Activity
import android.view.View

import de.caldetix.yana.common.interactors.featurediscovery.IViewFeatureDiscoveryInteractor
import de.caldetix.yana.common.models.FeatureDiscoveryTargetModel
import de.caldetix.yana.common.providers.interfaces.IFeatureDiscoveryProvider
import de.caldetix.yana.internal.providers.IWrapper

import javax.inject.Inject

class ActivityFeatureDiscoveryInteractor @Inject constructor(
    private val activity: IWrapper<Activity>,
    private val featureDiscoveryProvider: IFeatureDiscoveryProvider
) : IViewFeatureDiscoveryInteractor {

    override fun showFeatureDiscovery(featureDiscoveryTargetModel: FeatureDiscoveryTargetModel) {
        val view = findViewWithinActivity(featureDiscoveryTargetModel.viewId)
        if (view != null) {
            featureDiscoveryProvider.show(
                view,
                featureDiscoveryTargetModel.config,
                featureDiscoveryTargetModel.action
            )
        } else {
            // Dismissing keeps the action informed when the target view is absent from the current
            // layout.
            featureDiscoveryTargetModel.action.dismiss()
        }
    }

    /**
     * The activity is taken from the wrapper per call; findViewById yields null when the id is
     * absent.
     */
    private fun findViewWithinActivity(id: Int) = activity.provide().findViewById<View>(id)
}
