/*
 * Declares the Dagger subcomponent that injects MyNewsStreamFragment using fragment, advertisement
 * and stream provider modules; bindings annotated with MyNewsFragmentScope exist once per built
 * subcomponent instance.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Subcomponent
import dagger.android.AndroidInjector

import de.caldetix.yana.injection.FragmentModule
import de.caldetix.yana.internal.injections.activities.stream.Stream2FragmentProvidesModule
import de.caldetix.yana.stream.ui.MyNewsStreamFragment
import de.caldetix.yana.stream.ui.MyNewsStreamFragmentUpdayBuilder

/**
 * The custom Dagger ComponentBuilder for the MyNewsStreamFragment
 */
@MyNewsFragmentScope
@Subcomponent(modules = [
    FragmentModule::class,
    FragmentAdvertisementProvidesModule::class,
    Stream2FragmentProvidesModule::class]
)
/**
 * Extending AndroidInjector gives this component an inject method that fills the fragment's
 * injected members.
 */
interface MyNewsStreamFragmentComponent :
        AndroidInjector<MyNewsStreamFragment> {

    /**
     * Dagger generates this abstract builder's implementation, which creates instances of this
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : MyNewsStreamFragmentUpdayBuilder()
}
