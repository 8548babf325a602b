/*
 * Same shape as the my-news feedback subcomponent: an injector over Any whose builder extends
 * FeedbackSheetFragmentComponent.Builder.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface StreamFeedbackSheetFragmentComponent : AndroidInjector<Any> {

    @Subcomponent.Builder
    abstract class Builder : FeedbackSheetFragmentComponent.Builder()
}
