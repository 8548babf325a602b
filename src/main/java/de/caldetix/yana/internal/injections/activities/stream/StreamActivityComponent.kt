/*
 * Declares the Dagger subcomponent that injects StreamActivity; its builder binds the story model
 * and edition as instances, and the inherited factory interface exposes deep-dive component
 * builders.
 */
package de.caldetix.yana.internal.injections.activities.stream

import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

import de.caldetix.yana.activities.StreamActivity
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.injections.activities.home.IMyNewsDeepDiveComponentBuilderFactory
import de.caldetix.yana.internal.utils.option.Option

@Subcomponent()
interface StreamActivityComponent : AndroidInjector<StreamActivity>, IMyNewsDeepDiveComponentBuilderFactory {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StreamActivity>() {

        @BindsInstance
        abstract fun exploreStoryModel(exploreStoryModel: ExploreStoryModel)

        /**
         * The edition is bound as Option<String>, so consumers must request that exact type rather
         * than a plain String.
         */
        @BindsInstance
        abstract fun edition(edition: Option<String>)
    }
}
