package de.caldetix.yana.internal.providers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.getkeepsafe.taptargetview.YanaTapTargetView
import com.getkeepsafe.taptargetview.YanaTapTargetViewFactory
import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction
import de.caldetix.yana.common.providers.interfaces.IFeatureDiscoveryProvider
import de.caldetix.yana.common.providers.interfaces.ITapTargetProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import javax.inject.Inject

/**
 * This is the place where we add tips on the activity.
 */
class FeatureDiscoveryProvider @Inject constructor(
    private val activity: IWrapper<Activity>,
    private val tapTargetProvider: ITapTargetProvider,
    private val yanaTapTargetViewFactory: YanaTapTargetViewFactory
) : IFeatureDiscoveryProvider {

    /**
     * hide() looks the tap target view up by this id inside the decor view.
     */
    private companion object {
        private const val FEATURE_DISCOVERY_VIEW_TAG_RES_ID = 2131231144
    }

    /**
     * Adds a TapTargetView on the specified view
     * @param view the view we want to target
     * @param config Configuration of the feature discovery
     * @param dismissAction to trigger as soon as the view should be dismissed
     */
    override fun show(
        view: View,
        config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig,
        dismissAction: FeatureDiscoveryDismissAction
    ) {
        // The overlay is attached to the decor view so it covers the whole window, not only the
        // content area.
        val rootView = activity.provide().window.decorView as ViewGroup
        rootView.asObj()
            .map {
                // The content frame is handed to the factory separately from the root it is added
                // to.
                it.findViewById<View>(android.R.id.content) as ViewGroup
            }
            .map {
                yanaTapTargetViewFactory.create(
                    activity.provide(),
                    rootView,
                    it,
                    view,
                    tapTargetProvider.create(view, config),
                    dismissAction,
                    config
                )
            }
            .ifSome {
                // Added full size, on top of the existing children of the root.
                rootView.addView(it, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
            }
            .ifNone {
                // When no view could be created, the dismiss action runs right away, as if the tip
                // had been closed.
                dismissAction.dismiss()
            }
    }

    /*
      Hides the feature discovery in the provided activtity
     */
    override fun hide() {
        // Does nothing when no view with that id is in the hierarchy.
        val rootView = activity.provide().window.decorView as ViewGroup
        Option.ofObj(rootView)
            .map { it.findViewById<YanaTapTargetView>(FEATURE_DISCOVERY_VIEW_TAG_RES_ID) }
            .ifSome {
                it.forceDismiss()
            }
    }
}
