package de.caldetix.yana.internal.ui.adapters

import android.app.Activity
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.internal.ui.views.card.WellDoneStreamCardView
import javax.inject.Inject

/**
 * A factory for creation of the binder of {@see WellDoneStreamCardView}
 */
class WellDoneStreamViewBinderFactory @Inject constructor(
    private val activity: IWrapper<Activity>,
    private val streamParams: ExploreStoryModel
) : IViewBinderFactory<Displayable> {

    // creates an binder which binds the WellDoneStreamCardView to the view holder
    override fun createViewBinder(): IViewHolderBinder<Displayable> =
        ConstantViewHolderBinder(WellDoneStreamCardView(activity.provide(), streamParams))
}
