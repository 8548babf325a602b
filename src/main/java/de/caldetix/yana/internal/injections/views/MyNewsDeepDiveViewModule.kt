/*
 * Supplies the deep-dive article view with an adapter interactor for ExploreStoryModel items and
 * an expand/collapse animation controller.
 */
package de.caldetix.yana.internal.injections.views

import dagger.Module
import dagger.Provides

import de.caldetix.yana.common.interactors.SimpleAdapterInteractor
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.ui.animations.IExpandCollapseAnimationController
import de.caldetix.yana.internal.ui.animations.MyNewsDeepDiveAnimationController
import de.caldetix.yana.internal.ui.views.wtk.MyNewsDeepDiveArticleView

@Module
class MyNewsDeepDiveViewModule {

    /**
     * Unscoped, so each injection receives a new SimpleAdapterInteractor.
     */
    @Provides
    fun provideSimpleAdapterInteractor() = SimpleAdapterInteractor<ExploreStoryModel>()

    /**
     * The in-projection lets the bound controller accept MyNewsDeepDiveArticleView. The injected
     * controller is returned as-is.
     */
    @Provides
    fun provideMyNewsDeepDiveTransition(
            transition: MyNewsDeepDiveAnimationController
    ): IExpandCollapseAnimationController<in MyNewsDeepDiveArticleView> = transition
}
