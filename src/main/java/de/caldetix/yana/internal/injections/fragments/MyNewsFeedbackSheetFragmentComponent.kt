/*
 * Fragment-scoped injector typed to Any, whose builder takes all construction from
 * FeedbackSheetFragmentComponent.Builder.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface MyNewsFeedbackSheetFragmentComponent : AndroidInjector<Any> {

    @Subcomponent.Builder
    abstract class Builder : FeedbackSheetFragmentComponent.Builder()
}
